/*
 * Binds activity banners into a list: each row loads the banner picture into a rounded image and
 * shows a hot badge when the banner is flagged hot.
 */
package com.dratavan.cutesound.home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.BannerBean;

public class ActivityCenterAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public ActivityCenterAdapter() {
        super(R.layout.item_activity_center);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        if (item == null) {
            return;
        }
        RoundedImageView imageView = helper.itemView.findViewById(R.id.banner_image);
        ImageLoadUtils.loadBannerImg(mContext, item.getBannerPic(), imageView,10);
        // INVISIBLE rather than GONE keeps the badge's space, so hot and plain rows lay out alike.
        helper.getView(R.id.iv_hot).setVisibility(item.getIsHot() ? View.VISIBLE : View.INVISIBLE);
    }
}
