/*
 * Binds one seat in the compact team view, showing the side's add icon for an empty slot and the
 * avatar for an occupied one. It registers the same three child click ids as the full view.
 */
package com.vallatec.live.room.pk.inroom.team.adapter;

import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkTeamMiniItemBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class PkTeamMiniItemAdapter extends BaseAdapter<PkInroomTeamUserInfo> {

    /**
     * 0 selects the red add icon; any other value selects the blue one.
     */
    int teamSide = 0;
    public PkTeamMiniItemAdapter(int layoutResId, int variableId,int teamSide) {
        super(layoutResId, variableId);
        this.teamSide = teamSide;
    }

    @Override
    protected void convert(BindingViewHolder helper, PkInroomTeamUserInfo item) {
        super.convert(helper, item);
        // These ids must exist in the item layout so that child taps reach the adapter's click
        // handling.
        helper.addOnClickListener(R.id.iv_join_team_close);
        helper.addOnClickListener(R.id.iv_join_team_add);
        helper.addOnClickListener(R.id.iv_join_team_avatar);
        PkTeamMiniItemBinding binding3 = (PkTeamMiniItemBinding)helper.getBinding();
        if (teamSide == 0) {
            ImageLoadUtils.loadImage(mContext, R.drawable.ic_pk_join_team_red_add, binding3.imageView);
        } else {
            ImageLoadUtils.loadImage(mContext, R.drawable.ic_pk_join_team_blue_add, binding3.imageView);
        }

        // A null user means an empty seat. The avatar is removed and the add icon shown; there is
        // no name or border in this view.
        if (item.getPkUserInfo() == null) {
            binding3.avatarView.setVisibility(View.GONE);
            binding3.imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the add icon's space, so occupied and empty seats stay the same
            // size.
            binding3.imageView.setVisibility(View.INVISIBLE);
            binding3.avatarView.setVisibility(View.VISIBLE);
            binding3.avatarView.setAvatar(item.getPkUserInfo().getAvatar());
        }
    }
}
