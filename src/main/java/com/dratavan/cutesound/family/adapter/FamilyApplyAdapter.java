/*
 * Binds family join applications and registers the reject and accept buttons as child clicks. The
 * screen that owns this adapter then receives taps on either button through its child-click
 * listener.
 */
package com.dratavan.cutesound.family.adapter;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;

public class FamilyApplyAdapter extends BaseAdapter<FamilyApplyListBean> {

    public FamilyApplyAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, FamilyApplyListBean item) {
        super.convert(holder, item);
        holder.addOnClickListener(R.id.reject);
        holder.addOnClickListener(R.id.accept);
    }
}
