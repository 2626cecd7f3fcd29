/*
 * Binds one seat in a tie result list. An empty slot shows the side's default picture without a
 * border. A member shows nickname, avatar and a 0.5 dp border in the side's colour.
 */
package com.vallatec.live.room.pk.inroom.team.adapter;

import android.graphics.Color;
import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.AvatarTextBinding;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_library.utils.DensityUtils;

public class PkTeamTieResultAdapter extends BaseAdapter<PkInroomTeamUserInfo> {

    /**
     * Picks both the default picture and the border colour; fixed at construction.
     */
    private boolean isRedTeam = true;
    public PkTeamTieResultAdapter(int layoutResId, int variableId,boolean isRedTeam) {
        super(layoutResId, variableId);
        this.isRedTeam = isRedTeam;
    }

    @Override
    protected void convert(BindingViewHolder helper, PkInroomTeamUserInfo item) {
        super.convert(helper, item);
        AvatarTextBinding  binding2 = (AvatarTextBinding)helper.getBinding();
        // A null user marks an empty seat, and the name is hidden while keeping its space.
        if (item.getPkUserInfo() == null) {
            binding2.tvName.setVisibility(View.INVISIBLE);
            if (isRedTeam) {
                binding2.civAvatar.setImageResource(R.drawable.ic_inroom_team_red_df);
            } else {
                binding2.civAvatar.setImageResource(R.drawable.ic_inroom_team_blue_df);
            }
            // The border width is set to zero here and to 0.5 dp in the other branch, so a reused
            // view never keeps the previous seat's border.
            binding2.civAvatar.setBorderWidth(DensityUtils.dip2px(mContext,0f));
        } else {
            // Only the colour is set here; the width is applied after the image loads below.
            if(isRedTeam){
                binding2.civAvatar.setBorderColor(Color.parseColor("#FF4EE4"));
            }else {
                binding2.civAvatar.setBorderColor(Color.parseColor("#4E91FF"));
            }
            binding2.tvName.setVisibility(View.VISIBLE);
            binding2.civAvatar.setVisibility(View.VISIBLE);
            binding2.tvName.setText(item.getPkUserInfo().getNick());
            ImageLoadUtils.loadImage(binding2.civAvatar, item.getPkUserInfo().getAvatar());
            binding2.civAvatar.setBorderWidth(DensityUtils.dip2px(mContext,0.5f));

        }

    }

}
