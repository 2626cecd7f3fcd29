/*
 * Binds one seat of the winning team in the result grid. An empty slot shows the team's default
 * picture with no badge or name. A member shows the badge, nickname and avatar loaded from its
 * address.
 */
package com.vallatec.live.room.pk.inroom.team.adapter;

import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.GuidelineUserBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class PkTeamResultAdapter extends BaseAdapter<PkInroomTeamUserInfo> {
    /**
     * Picks the red or blue default picture for empty seats; fixed at construction.
     */
    private boolean isRedTeam = true;

    public PkTeamResultAdapter(int layoutResId, int variableId,boolean isRedTeam) {
        super(layoutResId, variableId);
        this.isRedTeam = isRedTeam;
    }

    @Override
    protected void convert(BindingViewHolder helper, PkInroomTeamUserInfo item) {
        super.convert(helper, item);
        GuidelineUserBinding binding2 = (GuidelineUserBinding)helper.getBinding();
        // A null user comes from the padding in the dialog's slot filling. Badge and name become
        // INVISIBLE so the grid cell keeps its size.
        if (item.getPkUserInfo() == null) {
            binding2.badge.setVisibility(View.INVISIBLE);
            binding2.nameView.setVisibility(View.INVISIBLE);
            if (isRedTeam) {
                binding2.avatar.setImageResource(R.drawable.ic_inroom_team_red_df);
            } else {
                binding2.avatar.setImageResource(R.drawable.ic_inroom_team_blue_df);
            }

        } else {
            binding2.badge.setVisibility(View.VISIBLE);
            binding2.nameView.setVisibility(View.VISIBLE);
            // The avatar is made visible explicitly in case an earlier bind hid it.
            binding2.avatar.setVisibility(View.VISIBLE);
            binding2.nameView.setText(item.getPkUserInfo().getNick());
            ImageLoadUtils.loadImage(binding2.avatar,item.getPkUserInfo().getAvatar());
        }

    }

}
