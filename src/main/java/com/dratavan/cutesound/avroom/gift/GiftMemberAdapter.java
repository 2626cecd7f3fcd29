/*
 * Binds mic members as selectable avatar chips on top of the data-binding base adapter. The
 * isSelect flag drives the avatar border colour and the position label's background and text
 * colour. The label reads 房主 for the room owner, 管理 for admins, or the one-based mic number
 * otherwise.
 */
package com.dratavan.cutesound.avroom.gift;

import android.widget.TextView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;

public class GiftMemberAdapter extends BaseAdapter<MicMemberInfo> {
    public GiftMemberAdapter(int resId, int resVar) {
        super(resId, resVar);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Assumes the position is inside the list that the base adapter holds.
        MicMemberInfo micMemberInfo = getData().get(position);

        CircleImageView avatar = holder.itemView.findViewById(R.id.civ_avatar);
        avatar.setBorderWidth(2);
        // The colour is set in both states, so a recycled row never keeps the previous member's
        // selected border.
        avatar.setBorderColor(holder.itemView.getContext().getResources().getColor(micMemberInfo.isSelect() ? R.color.appColor : R.color.transparent));

        TextView tvPosition = holder.itemView.findViewById(R.id.tv_position);

        tvPosition.setBackgroundResource(micMemberInfo.isSelect() ? R.drawable.bg_gift_mic_select : R.drawable.bg_gift_mic_white);

        tvPosition.setTextColor(holder.itemView.getContext().getResources().getColor(micMemberInfo.isSelect() ? R.color.color_333333 : R.color.appColor));

        // For a mic position of -1 the label is never a number. Anyone who is not the owner gets
        // 管理 here, without the isRoomAdmin check used in the other branch.
        if (micMemberInfo.getMicPosition() == -1) {
            if (AvRoomDataManager.get().isRoomOwner(micMemberInfo.getUid())) {
                //是房主
                tvPosition.setText("房主");
            } else {
                //管理
                tvPosition.setText("管理");
            }
        } else {
            if (AvRoomDataManager.get().isRoomOwner(micMemberInfo.getUid())) {
                //是房主
                tvPosition.setText("房主");
            } else {
                //是管理
                if (AvRoomDataManager.get().isRoomAdmin(micMemberInfo.getUid() + "")) {
                    tvPosition.setText("管理");
                } else {
                    // Seats are shown one-based: mic position 0 displays 1, and position 7
                    // displays 8.
                    tvPosition.setText(String.valueOf(micMemberInfo.getMicPosition() + 1));
                }
            }
        }
    }
}
