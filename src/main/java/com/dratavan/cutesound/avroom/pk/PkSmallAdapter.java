/*
 * Compact version of the PK ranking row: the formatted score, the first member's avatar, and a
 * crown for the top three positions or a 1-based rank number below them. Unlike PkAdapter it
 * ignores pkMode and maxScore, so crowns show whenever the position is under 3.
 */
package com.dratavan.cutesound.avroom.pk;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.CircleAvatarBinding3;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

public class PkSmallAdapter extends BasePkAdapter {

    public PkSmallAdapter() {
        super(R.layout.item_pk_user_small, 0);
    }

    @Override
    protected void convert(BindingViewHolder holder, RoomPkInfo.PkTeamsBean item) {
        CircleAvatarBinding3 binding = (CircleAvatarBinding3) holder.getBinding();
        if (item == null) {
            return;
        }
        // The score goes through the shared formatScore instead of being printed raw.
        binding.descText.setText(formatScore(item.getScore()));
        // Without a first member only the score is refreshed; the avatar, badge and rank keep
        // their state from the recycled row.
        SimpleUserInfo member = CollectionUtils.isEmpty(item.getTeamMembers()) ? null : item.getTeamMembers().get(0);
        if (member != null) {
            ImageLoadUtils.loadAvatar(mContext, member.getAvatar(), binding.avatarImage);
            // e.g. position 1 gets the second crown, while position 3 hides the badge and shows
            // "4".
            if (holder.getAdapterPosition() < 3) {
                binding.badgeImage.setVisibility(View.VISIBLE);
                binding.nameText.setVisibility(View.GONE);
                if (holder.getAdapterPosition() == 0) {
                    binding.badgeImage.setImageResource(R.drawable.pk_ic_crown_1);
                } else if (holder.getAdapterPosition() == 1) {
                    binding.badgeImage.setImageResource(R.drawable.pk_ic_crown_2);
                }else if (holder.getAdapterPosition() == 2) {
                    binding.badgeImage.setImageResource(R.drawable.pk_ic_crown_3);
                }
            } else {
                binding.badgeImage.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.VISIBLE);
                binding.nameText.setText((holder.getAdapterPosition()+1)+"");
            }
        }
    }
}
