/*
 * Draws members of both teams in one PK result list whose positions alternate between the teams.
 * Each filled cell shows the member's avatar, nick, score, a team-coloured rank marker and, for
 * each team's top three, a place badge. The colour comes from each item's own team type, not from
 * a constructor argument. A slot without a user is hidden but keeps its place.
 */
package com.vallatec.live.room.pk.spanroom.adapter;

import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkTeamMemberItemBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class PkSpanResultItemAdapter extends BaseAdapter<PkInroomTeamUserInfo> {

    public PkSpanResultItemAdapter(int layoutResId, int headerLayoutCount, int teamType) {
        super(layoutResId, headerLayoutCount);
    }

    @Override
    protected void convert(BindingViewHolder baseViewHolder, PkInroomTeamUserInfo item) {
        super.convert(baseViewHolder, item);
        // The raw holder position. The badge checks below rely on it counting from 0 with no
        // header rows.
        int index = baseViewHolder.getAdapterPosition();
        PkTeamMemberItemBinding binding = (PkTeamMemberItemBinding) baseViewHolder.getBinding();
        if (item.getPkUserInfo() == null) {
            // INVISIBLE rather than GONE keeps the empty cell's size, so the members after it stay
            // in their grid positions.
            binding.clRoot.setVisibility(View.INVISIBLE);
        } else {
            binding.clRoot.setVisibility(View.VISIBLE);

            // Red members sit at even positions and blue at odd ones, so red ranks 1 to 3 fall at
            // 0, 2 and 4 and blue ranks at 1, 3 and 5. For example, a blue member at index 3 gets
            // the blue second-place badge. Any other position has its badge image cleared.
            binding.ivBadge.setImageDrawable(null);
            if (item.getTeamType() == 0) {
                binding.ivRank.setImageResource(R.drawable.ic_span_room_result_red);
                if (index == 0) {
                    binding.ivBadge.setImageResource(R.drawable.ic_inroom_rank_result_devote_one);
                } else if (index == 2) {
                    binding.ivBadge.setImageResource(R.drawable.ic_inroom_rank_result_devote_two);
                } else if (index == 4) {
                    binding.ivBadge.setImageResource(R.drawable.ic_inroom_rank_result_devote_three);
                }
            } else {
                binding.ivRank.setImageResource(R.drawable.ic_span_room_result_blue);
                if (index == 1) {
                    binding.ivBadge.setImageResource(R.drawable.ic_inroom_team_blue_result_devote_one);
                } else if (index == 3) {
                    binding.ivBadge.setImageResource(R.drawable.ic_inroom_team_blue_result_devote_two);
                } else if (index == 5) {
                    binding.ivBadge.setImageResource(R.drawable.ic_inroom_team_blue_result_devote_three);
                }
            }
            ImageLoadUtils.loadImage(binding.civAvatar, item.getPkUserInfo().getAvatar());
            binding.tvName.setText(item.getPkUserInfo().getNick());
            // The score is appended to an empty string, so the number is shown as plain digits.
            binding.tvScore.setText(item.getPkUserInfo().getScore() + "");
        }
    }
}
