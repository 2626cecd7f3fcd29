/*
 * Binds contributor rows for a rank result and marks the first three positions with the first,
 * second and third rank icons.
 */
package com.vallatec.live.room.pk.inroom.rank.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkUserBinding3;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

public class PkRankDevoteAdapter extends BaseAdapter<PkV3UserInfo> {
    public PkRankDevoteAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, PkV3UserInfo item) {
        super.convert(helper, item);
        // The adapter position is used directly, so row 0 is the top contributor.
        int position = helper.getAdapterPosition();
        PkUserBinding3 binding3 = (PkUserBinding3)helper.getBinding();

        // Rows past index 2 have their icon cleared so a reused holder shows no rank image.
        if (position == 0) {
            binding3.iconImage.setImageResource(R.drawable.ic_inroom_rank_result_devote_one);
        } else if (position == 1) {
            binding3.iconImage.setImageResource(R.drawable.ic_inroom_rank_result_devote_two);
        } else if (position == 2) {
            binding3.iconImage.setImageResource(R.drawable.ic_inroom_rank_result_devote_three);
        } else {
            binding3.iconImage.setImageDrawable(null);
        }

    }
}
