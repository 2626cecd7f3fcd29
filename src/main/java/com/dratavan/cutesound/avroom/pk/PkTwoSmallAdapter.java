/*
 * Compact two-team card: shows the formatted score and the first member's avatar, with the score
 * colored blue for position 0 and pink for any other position. It reads none of the PK-mode state
 * in BasePkAdapter.
 */
package com.dratavan.cutesound.avroom.pk;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CircleAvatarItemBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

public class PkTwoSmallAdapter extends BasePkAdapter {

    public PkTwoSmallAdapter() {
        super(R.layout.item_pk_user_two_small, 0);
    }


    @Override
    protected void convert(BindingViewHolder holder, RoomPkInfo.PkTeamsBean item) {
        CircleAvatarItemBinding binding = (CircleAvatarItemBinding) holder.getBinding();
        // Cards without members return before any view is set, so they keep their recycled
        // content.
        if (item == null || CollectionUtils.isEmpty(item.getTeamMembers())) {
            return;
        }
        binding.tvName.setText(formatScore(item.getScore()));
        SimpleUserInfo simpleUserInfo = item.getTeamMembers().get(0);
        if (simpleUserInfo != null) {
            ImageLoadUtils.loadAvatar(mContext, simpleUserInfo.getAvatar(), binding.civAvatar);
        }
        // The color is set on every bind so a recycled view never keeps the other side's color.
        if (holder.getAdapterPosition() == 0) {
            binding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_2D88F8));
        } else {
            binding.tvName.setTextColor(mContext.getResources().getColor(R.color.color_FF5CF6));
        }
    }
}
