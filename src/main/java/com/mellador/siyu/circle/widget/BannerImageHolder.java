/*
 * Binds image URLs to banner pages. createView inflates one page layout and keeps its ImageView.
 * onBind sets the scale type and loads the URL into that view with Glide, showing a default cover
 * while loading and on error.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tiaopi.live.R;
import com.zhouwei.mzbanner.holder.MZViewHolder;

public class BannerImageHolder implements MZViewHolder<String> {

    private ImageView imageView;
    @Override
    public View createView(Context context) {
        //返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_circle_image, null);
        imageView = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, String data) {
        // Any URL containing "gif", in any letter case, is fitted and centred, and others use
        // MATRIX; data must be non-null because it is lower-cased.
        if (data.toLowerCase().contains("gif")){
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        else {
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        }
        //数据绑定
        Glide.with(imageView.getContext())
                .load(data)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_cover)
                        .error(R.drawable.default_cover)
                )
                .into(imageView);
    }

}
