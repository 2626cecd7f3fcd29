/*
 * Fills the four seats of one PK team. A seat with a user shows the avatar and nick; an empty one
 * shows the team's add icon. In the join list (type 0) a manager also gets a close icon on taken
 * seats, to remove the user; in the running PK (type 1) seats can't be changed. The add and close
 * icons are child click targets.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.AvatarItemBinding;
import com.dratavan.xchat_android_core.room.bean.PkTeamUserInfo;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;

public class PkTeamItemAdapter extends BaseAdapter<PkTeamUserInfo> {
    /** 0 red team, 1 blue team. */
    private final int team;
    /** 0 joining, 1 running. */
    private final int type;
    private final boolean isManager;

    public PkTeamItemAdapter(int layoutResId, int brid, int team, int type, boolean isManager) {
        super(layoutResId, brid, new int[]{R.id.iv_join_team_add, R.id.iv_join_team_close});
        this.team = team;
        this.type = type;
        this.isManager = isManager;
    }

    @Override
    protected void convert(BindingViewHolder helper, PkTeamUserInfo item) {
        super.convert(helper, item);
        AvatarItemBinding binding = helper.getBinding();
        PkUserInfo user = item.getPkUserInfo();
        binding.avatarImage.setImageResource(team == 0 ? R.drawable.ic_pk_join_team_red_add : R.drawable.ic_pk_join_team_blue_add);
        binding.avatarImage.setVisibility(user == null ? View.VISIBLE : View.GONE);
        binding.badgeImage.setVisibility(user != null && type == 0 && isManager ? View.VISIBLE : View.GONE);
        binding.avatarView.setVisibility(user == null ? View.INVISIBLE : View.VISIBLE);
        binding.nameText.setText(user == null ? "" : user.getNick());
        if (user != null) {
            binding.avatarView.setAvatar(user.getAvatar());
        }
    }
}
