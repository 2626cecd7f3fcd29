/*
 * Draws one team's member slots during a cross-room PK, red or blue according to the team type
 * given at construction. A slot without a user is shown as an open seat, with its slot number and
 * the team's add-member image. A filled slot shows the user's avatar plus a rank badge for the
 * first three positions. The badge and number views switch visibility on every bind because
 * recycled rows keep the state of their last item.
 */
package com.vallatec.live.room.pk.spanroom.adapter;

import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.TeamUserBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class PkSpanLiveItemAdapter extends BaseAdapter<PkInroomTeamUserInfo> {

    /**
     * Any value other than 0 selects the blue drawables. It is fixed for the adapter's life, so
     * one adapter always draws a single team.
     */
    int teamType = 0; //红队

    public PkSpanLiveItemAdapter(int layoutResId, int headerLayoutCount, int teamType) {
        super(layoutResId, headerLayoutCount);
        this.teamType = teamType;
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, PkInroomTeamUserInfo item) {
        super.convert(baseViewHolder, item);
        // The raw holder position, with no reduction for headerLayoutCount, so it matches the slot
        // number only when the list has no header rows.
        int index = baseViewHolder.getAdapterPosition();
        TeamUserBinding binding = (TeamUserBinding) baseViewHolder.getBinding();
        // An empty slot keeps the badge's space (INVISIBLE rather than GONE) and shows a one-based
        // number, so index 2 shows "3".
        if (item.getPkUserInfo() == null) {
            binding.tvTeamName.setVisibility(View.VISIBLE);
            binding.ivTeamBadge.setVisibility(View.INVISIBLE);
            if (teamType == 0) {
                binding.tvTeamName.setBackgroundResource(R.drawable.bg_defult_red_num);
                binding.ivTeamAvatar.setImageResource(R.drawable.ic_pk_join_team_red_add);
            } else {
                binding.tvTeamName.setBackgroundResource(R.drawable.bg_defult_blue_num);
                binding.ivTeamAvatar.setImageResource(R.drawable.ic_pk_join_team_blue_add);
            }
            binding.tvTeamName.setText((index + 1) + "");
        } else {
            binding.tvTeamName.setVisibility(View.GONE);
            binding.ivTeamBadge.setVisibility(index < 3 ? View.VISIBLE : View.INVISIBLE);
            // Only positions 0, 1 and 2 show a first-, second- or third-place badge image. Later
            // positions hide the badge, keeping its space.
            if (teamType == 0) {
                if (index == 0) {
                    binding.ivTeamBadge.setImageResource(R.drawable.ic_inroom_rank_result_devote_one);
                } else if (index == 1) {
                    binding.ivTeamBadge.setImageResource(R.drawable.ic_inroom_rank_result_devote_two);
                } else if (index == 2) {
                    binding.ivTeamBadge.setImageResource(R.drawable.ic_inroom_rank_result_devote_three);
                }
            } else {
                if (index == 0) {
                    binding.ivTeamBadge.setImageResource(R.drawable.ic_inroom_team_blue_result_devote_one);
                } else if (index == 1) {
                    binding.ivTeamBadge.setImageResource(R.drawable.ic_inroom_team_blue_result_devote_two);
                } else if (index == 2) {
                    binding.ivTeamBadge.setImageResource(R.drawable.ic_inroom_team_blue_result_devote_three);
                }
            }
            ImageLoadUtils.loadImage(binding.ivTeamAvatar, item.getPkUserInfo().getAvatar());
        }
    }
}
