/*
 * Banner page holder for the zhpan banner view: it supplies item_net as the page layout, and
 * onBind loads each BannerBean's picture into the banner_image view through ImageLoadUtils.
 */
package com.dratavan.cutesound.home.weight;

import android.view.View;
import android.widget.ImageView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.home.BannerBean;

/**
 * <p> 首页图片处理
 */
public class BannerImageHolder implements com.zhpan.bannerview.holder.ViewHolder<BannerBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_net;
    }

    @Override
    public void onBind(View view, BannerBean data, int position, int size) {
        ImageView imageView = view.findViewById(R.id.banner_image);
        ImageLoadUtils.loadImage(imageView.getContext(), data.getBannerPic(), imageView);
    }
}
