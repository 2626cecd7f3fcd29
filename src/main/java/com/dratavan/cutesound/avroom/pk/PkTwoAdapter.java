/*
 * Binds a team card for the two-team PK layout: the score, the first member's avatar and nick, and
 * styling by side, where position 0 uses the blue theme and every other position the pink one. In
 * PK mode the card whose team id matches currentTeamId gets the win badge and highlight; other
 * cards get a grey background and a badge state that depends on currentTeamId. The current user's
 * own card disables its name button, and avatar taps post ShowUserInfoDialog on RxBus.
 */
package com.dratavan.cutesound.avroom.pk;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.AvatarBadgeBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

public class PkTwoAdapter extends BasePkAdapter {

    public PkTwoAdapter() {
        super(R.layout.item_pk_user_two, 0);
    }

    @Override
    protected void convert(BindingViewHolder holder, RoomPkInfo.PkTeamsBean item) {
        AvatarBadgeBinding binding = (AvatarBadgeBinding) holder.getBinding();
        // Cards without members return before any view is set, so they keep their recycled
        // content.
        if (item == null || CollectionUtils.isEmpty(item.getTeamMembers())) {
            return;
        }
        binding.detailView.setText(item.getScore() + "");
        holder.addOnClickListener(R.id.tv_call);
        SimpleUserInfo member = item.getTeamMembers().get(0);
        // Side colors are set first and may then be overridden by the PK-mode background below.
        if (holder.getAdapterPosition() == 0) {
            binding.detailView.setTextColor(mContext.getResources().getColor(R.color.color_2D88F8));
            binding.container.setBackgroundResource(R.drawable.shape_stroke_r8_2_37e7ff);
            binding.nameView.setBackgroundResource(R.drawable.shape_37e7ff);
        } else {
            binding.detailView.setTextColor(mContext.getResources().getColor(R.color.color_EE48B1));
            binding.container.setBackgroundResource(R.drawable.shape_stroke_r8_2_ff913f);
            binding.nameView.setBackgroundResource(R.drawable.shape_ff5cf6);
        }
        // In PK mode currentTeamId must be non-null, since equals is called on it.
        if (pkMode && currentTeamId.equals(item.getTeamId())) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.badgeView.setVisibility(View.VISIBLE);
            binding.badgeView.setImageResource(R.drawable.pk_ic_win);
            binding.container.setBackgroundResource(R.drawable.shape_fff001_10dp);
            binding.nameView.setVisibility(View.GONE);
        } else if (pkMode && "".equals(currentTeamId)) {
            binding.iconView.setVisibility(View.GONE);
            binding.badgeView.setVisibility(View.GONE);
            binding.badgeView.setImageResource(R.drawable.pk_ic_lose);
            binding.nameView.setVisibility(View.GONE);
            binding.container.setBackgroundResource(R.drawable.shape_b3b3b3_10dp);
        } else if (pkMode) {
            binding.iconView.setVisibility(View.GONE);
            binding.badgeView.setVisibility(View.VISIBLE);
            binding.badgeView.setImageResource(R.drawable.pk_ic_lose);
            binding.nameView.setVisibility(View.GONE);
            binding.container.setBackgroundResource(R.drawable.shape_b3b3b3_10dp);
        } else {
            binding.iconView.setVisibility(View.GONE);
            binding.badgeView.setVisibility(View.GONE);
            binding.nameView.setVisibility(View.VISIBLE);
        }
        if (member != null) {
            ImageLoadUtils.loadAvatar(mContext, member.getAvatar(), binding.avatarView);
            binding.subtitleView.setText(member.getNick());
        }

        // Runs after the side styling, so the current user's card replaces the side-colored name
        // background.
        if (member != null && member.getUid() == AuthModel.get().getCurrentUid()) {
            binding.nameView.setClickable(false);
            binding.nameView.setBackgroundResource(R.drawable.shape_black_alpha20);
        }
        // The listener is set whatever member holds, so the null check is repeated inside the
        // click.
        binding.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (member != null) {
                    RxBus.get().post(new ShowUserInfoDialog(member.getUid() + "", AvRoomDataManager.get().getMicPosition(member.getUid())));
                }
            }
        });
    }




}
