package com.dratavan.cutesound.user.adapter;

import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.family.activity.MyFamilyActivity;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

/**
 * The recommended families on a profile without a family; each row layout binds its MyFamilyInfo
 * (variable myFamilyInfo) and a tap opens that family as a visitor.
 */
public class FamilyRecommendAdapter extends BaseAdapter<MyFamilyInfo> {
    public FamilyRecommendAdapter(int layoutResId, int brid) {
        super(layoutResId, brid);
    }

    @Override
    protected void convert(BindingViewHolder helper, MyFamilyInfo item) {
        super.convert(helper, item);
        helper.itemView.setOnClickListener(v -> MyFamilyActivity.start(mContext, false, item));
    }
}
