/*
 * Binds one row per PK team in the full ranking list: the score, a progress bar scaled against the
 * shared maxScore, and the avatar and nick of the team's first member. Row position drives the
 * decoration. In PK mode the first row gets extra icons and rows 0 to 2 get crown images; other
 * rows, and every row outside PK mode, show a 1-based rank number. Tapping an avatar posts
 * ShowUserInfoDialog on RxBus with the member's uid and mic position, and taps on tv_call go to
 * the adapter's child click listener.
 */
package com.dratavan.cutesound.avroom.pk;

import android.graphics.Color;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.ProgressItemBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.RoomPkInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

public class PkAdapter extends BasePkAdapter {

    public PkAdapter() {
        super(R.layout.item_pk_user, 0);
    }

    @Override
    protected void convert(BindingViewHolder holder, RoomPkInfo.PkTeamsBean item) {

        ProgressItemBinding binding = (ProgressItemBinding) holder.getBinding();
        // Returning here leaves a recycled row showing whatever it displayed last.
        if (item == null) {
            return;
        }
        binding.percentText.setText(item.getScore()+"");
        holder.addOnClickListener(R.id.tv_call);
        // There are three exclusive states: the top row in PK mode shows iconOne and iconThree,
        // other PK rows hide them, and outside PK mode the title shows instead. Every branch sets
        // all three views because holders are recycled.
        if (pkMode && holder.getAdapterPosition() == 0) {
            binding.iconOne.setVisibility(View.VISIBLE);
            binding.iconThree.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.INVISIBLE);
        } else if (pkMode){
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.iconOne.setVisibility(View.GONE);
            binding.iconThree.setVisibility(View.GONE);
        } else {
            binding.iconOne.setVisibility(View.GONE);
            binding.iconThree.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.VISIBLE);
        }
        // Max is set before progress so the score is not clamped to an older max; e.g. score 50
        // with maxScore 200 fills a quarter of the bar.
        binding.progressBar.setMax(maxScore);
        binding.progressBar.setProgress(item.getScore());

        // Only the first member is shown; with no members, the avatar, name and rank keep their
        // state from the previous bind.
        SimpleUserInfo member = CollectionUtils.isEmpty(item.getTeamMembers()) ? null : item.getTeamMembers().get(0);
        if (member != null) {
            // The current user's row gets a distinct background and a non-clickable title; other
            // rows restore a clickable title.
            if (member.getUid() == AuthModel.get().getCurrentUid()) {
                binding.progressLayout.setBackgroundColor(Color.parseColor(""));
                binding.titleText.setClickable(false);
                binding.titleText.setBackgroundResource(R.drawable.shape_black_alpha20);
            } else {
                binding.progressLayout.setBackgroundColor(Color.TRANSPARENT);
                binding.titleText.setClickable(true);
                binding.titleText.setBackgroundResource(R.drawable.shape_37e7ff);
            }
            ImageLoadUtils.loadAvatar(mContext, member.getAvatar(), binding.avatarImage);
            binding.subtitleText.setText(member.getNick());
            // In PK mode rows 0 to 2 show a crown instead of the rank; any other row shows
            // position plus one, e.g. position 4 shows "5".
            if (pkMode && holder.getAdapterPosition() < 3) {
                binding.iconTwo.setVisibility(View.VISIBLE);
                binding.valueText.setVisibility(View.GONE);
                if (holder.getAdapterPosition() == 0) {
                    binding.iconTwo.setImageResource(R.drawable.pk_ic_crown_1);
                } else if (holder.getAdapterPosition() == 1) {
                    binding.iconTwo.setImageResource(R.drawable.pk_ic_crown_2);
                }else if (holder.getAdapterPosition() == 2) {
                    binding.iconTwo.setImageResource(R.drawable.pk_ic_crown_3);
                }
            } else {
                binding.iconTwo.setVisibility(View.GONE);
                binding.valueText.setVisibility(View.VISIBLE);
                binding.valueText.setText((holder.getAdapterPosition()+1)+"");
            }

            // A new listener is set on every bind, so a click always uses the member of the row
            // currently bound.
            binding.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.get().post(new ShowUserInfoDialog(member.getUid() + "", AvRoomDataManager.get().getMicPosition(member.getUid())));
                }
            });
        }
    }


}
