/*
 * Binds team contributor rows and marks the first three positions with rank icons from the red or
 * the blue set. The set is chosen by a flag fixed at construction.
 */
package com.vallatec.live.room.pk.inroom.team.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkUserBinding3;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

public class PkTeamDevoteAdapter extends BaseAdapter<PkV3UserInfo> {

    /**
     * Chosen once in the constructor, so switching colours needs a new adapter.
     */
    private boolean isRedTeam = true;
    public PkTeamDevoteAdapter(int layoutResId, int variableId,boolean isRedTeam) {
        super(layoutResId, variableId);
        this.isRedTeam = isRedTeam;
    }

    @Override
    protected void convert(BindingViewHolder helper, PkV3UserInfo item) {
        super.convert(helper, item);
        // Position 0 is treated as the top contributor.
        int position = helper.getAdapterPosition();
        PkUserBinding3 binding3 = (PkUserBinding3)helper.getBinding();
        // Each branch covers only positions 0 to 2. The icon is cleared first so later rows
        // show no rank icon.
        binding3.iconImage.setImageDrawable(null);
        if (isRedTeam) {
            if (position == 0) {
                binding3.iconImage.setImageResource(R.drawable.ic_inroom_rank_result_devote_one);
            } else if (position == 1) {
                binding3.iconImage.setImageResource(R.drawable.ic_inroom_rank_result_devote_two);
            } else if (position == 2) {
                binding3.iconImage.setImageResource(R.drawable.ic_inroom_rank_result_devote_three);
            }
        } else {
            if (position == 0) {
                binding3.iconImage.setImageResource(R.drawable.ic_inroom_team_blue_result_devote_one);
            } else if (position == 1) {
                binding3.iconImage.setImageResource(R.drawable.ic_inroom_team_blue_result_devote_two);
            } else if (position == 2) {
                binding3.iconImage.setImageResource(R.drawable.ic_inroom_team_blue_result_devote_three);
            }
        }
    }

}
