/*
 * Lists FamilyAccountDetailBean.ListBean rows; the constructor forwards the layout and variable
 * ids, and convert relies entirely on the BaseAdapter binding without touching any views itself.
 */
package com.dratavan.cutesound.family.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.family.bean.FamilyAccountDetailBean;

public class FamilyAccountDetailAdapter extends BaseAdapter<FamilyAccountDetailBean.ListBean> {


    public FamilyAccountDetailAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, FamilyAccountDetailBean.ListBean item) {
        super.convert(holder, item);
    }
}
