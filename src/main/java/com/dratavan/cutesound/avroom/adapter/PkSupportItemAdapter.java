/*
 * Fills the top three supporters of one PK team in rank order. A
 * slot whose erbanNo is -1 is empty: it hides the avatar and shows the team's support icon.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkUserItemBinding;
import com.dratavan.xchat_android_core.room.bean.PkUserInfo;

public class PkSupportItemAdapter extends BaseAdapter<PkUserInfo> {
    /** 0 red team, 1 blue team. */
    private final int team;

    public PkSupportItemAdapter(int layoutResId, int brid, int team) {
        super(layoutResId, brid);
        this.team = team;
    }

    @Override
    protected void convert(BindingViewHolder helper, PkUserInfo item) {
        super.convert(helper, item);
        PkUserItemBinding binding = helper.getBinding();
        boolean empty = item.getErbanNo() == -1;
        binding.nameText.setText(String.valueOf(helper.getAdapterPosition() + 1));
        binding.bgImage.setImageResource(team == 0 ? R.drawable.ic_pk_join_team_red_add : R.drawable.ic_pk_join_team_blue_add);
        binding.bgImage.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.avatarView.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        if (!empty) {
            binding.avatarView.setAvatar(item.getAvatar());
        }
    }
}
