/*
 * Guardian ranking rows: place, avatar, nick, worn medal and the days left. A tap on the avatar
 * goes to the listener.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalInfo;

public class RoomGuardAdapter extends BaseQuickAdapter<GuardianMedalInfo, BaseViewHolder> {
    private final Context context;
    /**
     * One listener is shared by every row's avatar, and it receives only the clicked ImageView.
     */
    private View.OnClickListener listener;

    public RoomGuardAdapter(Context context) {
        super(R.layout.item_room_guard);
        this.context = context;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardianMedalInfo item) {
        // The place is 1-based after the headers. For example, with no header, adapter position 0
        // shows "1".
        helper.setText(R.id.tv_guard_rank, String.valueOf(helper.getAdapterPosition() - getHeaderLayoutCount() + 1))
                .setText(R.id.tv_guard_nick, item.getNick())
                .setText(R.id.tv_guard_medal, item.getGuardianMedalName())
                .setText(R.id.tv_guard_days, item.getRemainDays() + "天");
        ImageView avatar = helper.getView(R.id.iv_guard_avatar);
        ImageLoadUtils.loadAvatar(context, item.getAvatar(), avatar);
        // The listener is attached on each bind. A listener set later reaches a row only when it
        // is bound again, and null removes the click.
        avatar.setOnClickListener(listener);
    }
}
