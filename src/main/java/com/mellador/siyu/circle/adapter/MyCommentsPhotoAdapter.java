/*
 * Shows one image URL per row. Null items are skipped, and each URL is loaded through
 * ImageLoadUtils into the row's rounded image view.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.common.widget.RectRoundImageView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class MyCommentsPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MyCommentsPhotoAdapter() {
        super(R.layout.item_my_comments_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item == null){
            return;
        }
        // The cast needs the layout's iv_my_comments_photo to be a RectRoundImageView, or binding
        // throws ClassCastException.
        ImageView imageView = (RectRoundImageView) helper.getView(R.id.iv_my_comments_photo);
        ImageLoadUtils.loadImage(imageView.getContext(), item, imageView);
    }
}
