/*
 * Binds one team seat in the live team view, as either an empty slot with an add icon or a member
 * with avatar, nickname and a coloured border. Taps on the close, add and avatar children are
 * registered with the adapter, and tapping a member's avatar posts a user-info request on RxBus.
 */
package com.vallatec.live.room.pk.inroom.team.adapter;

import android.graphics.Color;
import android.view.View;

import com.vallatec.live.room.pk.inroom.bean.PkInroomTeamUserInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.AvatarItemBinding2;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.DensityUtils;

public class PkTeamLiveItemAdapter extends BaseAdapter<PkInroomTeamUserInfo> {

    /**
     * 0 means red; any other value draws the blue icon and border.
     */
    int teamSide = 0;
    public PkTeamLiveItemAdapter(int layoutResId, int variableId,int teamSide) {
        super(layoutResId, variableId);
        this.teamSide = teamSide;
    }

    @Override
    protected void convert(BindingViewHolder helper, PkInroomTeamUserInfo item) {
        super.convert(helper, item);
        // Registering these ids lets taps on them reach the adapter's child-click handling, on top
        // of the direct avatar listener below.
        helper.addOnClickListener(R.id.iv_join_team_close);
        helper.addOnClickListener(R.id.iv_join_team_add);
        helper.addOnClickListener(R.id.iv_join_team_avatar);
        AvatarItemBinding2 binding2 = (AvatarItemBinding2)helper.getBinding();
        if (teamSide == 0) {
            // The add icon is loaded on every bind but is visible only for empty slots.
            ImageLoadUtils.loadImage(mContext, R.drawable.ic_pk_join_team_red_add, binding2.imageView);
        } else {
            ImageLoadUtils.loadImage(mContext, R.drawable.ic_pk_join_team_blue_add, binding2.imageView);
        }

        // A null user marks an empty seat. The avatar is removed, and the name stays INVISIBLE so
        // it keeps its space.
        if (item.getPkUserInfo() == null) {
            binding2.avatarView.setVisibility(View.GONE);
            binding2.textView.setVisibility(View.INVISIBLE);
            binding2.imageView.setVisibility(View.VISIBLE);
        } else {
            binding2.imageView.setVisibility(View.INVISIBLE);
            binding2.textView.setVisibility(View.VISIBLE);
            binding2.textView.setText(item.getPkUserInfo().getNick());
            if(teamSide == 0) {
                // The border is 0.5 dp, converted to pixels for the current density.
                binding2.avatarView.setBorder(Color.parseColor("#FF4EE4"), DensityUtils.dip2px(mContext,0.5f));
            }else {
                binding2.avatarView.setBorder(Color.parseColor("#4E91FF"), DensityUtils.dip2px(mContext,0.5f));
            }

            binding2.avatarView.setVisibility(View.VISIBLE);
            binding2.avatarView.setAvatar(item.getPkUserInfo().getAvatar());
            // The listener is set only for occupied seats, and the avatar is GONE when the seat is
            // empty.
            binding2.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.get().post( new ShowUserInfoDialog(String.valueOf(item.getPkUserInfo().getUid()), -2));
                }
            });
        }
    }
}
