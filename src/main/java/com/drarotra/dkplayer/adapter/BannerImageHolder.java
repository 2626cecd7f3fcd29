/*
 * Binds one image URL string into a banner page. Each page uses the tk_item_photo layout, and the
 * URL is loaded into its banner_image view through ImageLoadUtils.loadGifImage. The constructor's
 * Context is not kept; loading uses the image view's own context.
 */
package com.drarotra.dkplayer.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.zhpan.bannerview.holder.ViewHolder;

/***
 * 页面布局
 * 加载图片业务逻辑
 */
public class BannerImageHolder implements ViewHolder<String> {

    public BannerImageHolder(Context ctx) {
    }

    @Override
    public void onBind(View itemView, String item, int position, int size) {
        ImageView imageView = (ImageView) itemView.findViewById(R.id.banner_image);
        Context context = imageView.getContext();
        ImageLoadUtils.loadGifImage(context, item, imageView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tk_item_photo;
    }
}
