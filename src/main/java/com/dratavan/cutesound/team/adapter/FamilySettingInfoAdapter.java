/*
 * Binds MyFamilyInfo member entries to a layout and binding key chosen by the caller, and leaves
 * all row binding to the base adapter.
 */
package com.dratavan.cutesound.team.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class FamilySettingInfoAdapter extends BaseAdapter<MyFamilyInfo.FamilyMemberVosBean> {

    public FamilySettingInfoAdapter(int layoutResId, int itemBRKey) {
        super(layoutResId, itemBRKey);
    }

    /**
     * Adds nothing to the base binding, so any extra per-row view setup would go here.
     */
    @Override
    protected void convert(BindingViewHolder holder, MyFamilyInfo.FamilyMemberVosBean data) {
        super.convert(holder, data);
    }
}
