/*
 * Lists FamilyAccountBean.ListBean rows on top of BaseAdapter; convert adds nothing, so all row
 * content comes from the base class binding with the constructor's layout and variable ids.
 */
package com.dratavan.cutesound.family.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.family.bean.FamilyAccountBean;

public class FamilyAccountAdapter extends BaseAdapter<FamilyAccountBean.ListBean> {

    public FamilyAccountAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, FamilyAccountBean.ListBean item) {
        super.convert(holder, item);

    }

}
