/*
 * Binds rank result rows and shows or hides the rank mark on every row from one flag fixed at
 * construction.
 */
package com.vallatec.live.room.pk.inroom.rank.adapter;

import android.view.View;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.PkUserBinding2;
import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

public class PkRankResultAdapter extends BaseAdapter<PkV3UserInfo> {

    /**
     * Applies to all rows alike; there is no per-item choice.
     */
    private boolean showMark = true;

    public PkRankResultAdapter(int layoutResId, int variableId, boolean showMark) {
        super(layoutResId, variableId);
        this.showMark = showMark;
    }

    @Override
    protected void convert(BindingViewHolder helper, PkV3UserInfo item) {
        super.convert(helper, item);
        PkUserBinding2 binding2 = (PkUserBinding2)helper.getBinding();
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout matches either way.
        if (showMark == true)
            binding2.ivRank.setVisibility(View.VISIBLE);
        else
            binding2.ivRank.setVisibility(View.INVISIBLE);

    }
}
