/*
 * Grid of the guests on mic from whom a blind-date guest picks one. Only one seat can be picked:
 * tapping a taken seat marks it (selectedPosition) and tells the listener; empty seats can't be
 * picked. The dialog sets selectedPosition to -1 when its own VIP tile is picked instead.
 */
package com.dratavan.cutesound.avroom.blind_date;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.tiaopi.live.R;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;

public class BlindDataSelectedAdapter extends BaseQuickAdapter<BlindDataSelectedAdapter.SelectedItem, BaseViewHolder> {
    public int selectedPosition = -1;
    private OnVipSelectListener listener;

    public BlindDataSelectedAdapter() {
        super(R.layout.item_blind_data_selected);
        setOnItemClickListener((adapter, view, position) -> {
            SelectedItem item = getItem(position);
            if (item.queueInfo == null || item.queueInfo.mChatRoomMember == null) {
                return;
            }
            selectedPosition = position;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onVipSelected(item.queueInfo);
            }
        });
    }

    public void setListener(OnVipSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectedItem item) {
        ImageView avatar = helper.getView(R.id.iv_selected_avatar);
        boolean empty = item.queueInfo == null || item.queueInfo.mChatRoomMember == null;
        helper.setText(R.id.tv_selected_nick, empty ? "" : item.queueInfo.mChatRoomMember.getNick());
        helper.getView(R.id.iv_selected_check).setVisibility(
                helper.getAdapterPosition() - getHeaderLayoutCount() == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        if (empty) {
            avatar.setImageResource(R.drawable.default_cover);
        } else {
            ImageLoadUtils.loadAvatar(mContext, item.queueInfo.mChatRoomMember.getAvatar(), avatar);
        }
    }

    public static class SelectedItem {
        /** The seat, or null for an empty place. */
        public final RoomQueueInfo queueInfo;

        public SelectedItem() {
            this(null);
        }

        public SelectedItem(RoomQueueInfo queueInfo) {
            this.queueInfo = queueInfo;
        }
    }

    public interface OnVipSelectListener {
        void onVipSelected(RoomQueueInfo queueInfo);
    }
}
