/*
 * Shows FamilyAccountDayBean items in a list; each row is filled only by the BaseAdapter convert,
 * so any extra view logic belongs after the super call.
 */
package com.dratavan.cutesound.family.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.family.bean.FamilyAccountDayBean;

public class FamilyAccountDayAdapter extends BaseAdapter<FamilyAccountDayBean> {

    public FamilyAccountDayAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, FamilyAccountDayBean item) {
        super.convert(holder, item);
    }
}
