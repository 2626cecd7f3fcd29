/*
 * The admins of the room with their role (super admin for role 1) and a remove button that asks
 * the listener to confirm taking the admin right away.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.tiaopi.live.R;
import com.vallatec.live.bean.RoomAdminBean;

public class RoomNormalListAdapter extends BaseQuickAdapter<RoomAdminBean, BaseViewHolder> {
    private final Context context;
    /**
     * Read when the button is clicked, not when the row is bound, so it may be set after rows are
     * drawn.
     */
    private OnAdminActionListener listener;

    public RoomNormalListAdapter(Context context) {
        super(R.layout.item_room_admin);
        this.context = context;
    }

    public void setOnAdminActionListener(OnAdminActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomAdminBean item) {
        helper.setText(R.id.tv_admin_nick, item.getNick())
                .setText(R.id.tv_admin_role, item.getRole() == 1 ? "超级管理员" : "管理员");
        ImageLoadUtils.loadAvatar(context, item.getAvatar(), (ImageView) helper.getView(R.id.iv_admin_avatar));
        // The lambda captures the item of this bind. When the view is recycled for another admin,
        // the next bind replaces it, so the confirmation is asked for that admin.
        helper.getView(R.id.tv_admin_remove).setOnClickListener(v -> {
            if (listener != null) {
                listener.confirmRemove(item);
            }
        });
    }

    public interface OnAdminActionListener {
        void confirmRemove(RoomAdminBean admin);
    }
}
