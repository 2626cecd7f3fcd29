/*
 * A BaseQuickAdapter over a list the caller supplies; its convert writes one medal into each
 * cell's two views, loading the picture through ImageLoadUtils with the adapter's context.
 */
package com.dratavan.cutesound.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalInfo;

import java.util.List;

/**
 * The medal wall row of the profile page: each medal's picture and name.
 */
public class PersonalHomepageMedalListAdapter extends BaseQuickAdapter<UserDetailMedalInfo, BaseViewHolder> {
    public PersonalHomepageMedalListAdapter(int layoutResId, List<UserDetailMedalInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailMedalInfo item) {
        // The layout must contain an ImageView iv_medal and a TextView tv_medal_name, and each
        // bind sets both, so a recycled cell gets the current medal's values.
        ImageLoadUtils.loadImage(mContext, item.getPicUrl(), (ImageView) helper.getView(R.id.iv_medal));
        helper.setText(R.id.tv_medal_name, item.getMedalName());
    }
}
