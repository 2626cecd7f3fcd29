/*
 * Shows a user's photos as rounded-corner thumbnails and reports taps on them as child clicks for
 * the host to handle.
 */
package com.dratavan.cutesound.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;
import com.dratavan.xchat_android_library.utils.DensityUtils;

public class HomeMsgRecAdapter extends BaseQuickAdapter<UserPhoto, BaseViewHolder> {

    public HomeMsgRecAdapter() {
        super(R.layout.hm_item_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPhoto item) {
        if (item == null) {
            return;
        }

        ImageView photoView = helper.itemView.findViewById(R.id.photo);
        // The corner radius is 5dp converted to pixels for the current screen density.
        // default_user_head is passed as the fallback image.
        ImageLoadUtils.loadRectImage(mContext, item.getPhotoUrl(), photoView, R.drawable.default_user_head, DensityUtils.dip2px(mContext, 5.0F));

        // This registers the photo as a child-click target, so the host receives the tap through
        // the base adapter's child click listener.
        helper.addOnClickListener(R.id.photo);
    }
}
