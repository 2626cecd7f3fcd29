/*
 * Shows a list of avatar URL strings. After the base binding, each row loads its string into the
 * RoundedImageView with id avatar through ImageLoadUtils, using the adapter's context.
 */
package com.dratavan.cutesound.family.adapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;

public class FamilyAvatarAdapter extends BaseAdapter<String> {


    public FamilyAvatarAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, String item) {
        super.convert(holder, item);
        RoundedImageView avatarView = (RoundedImageView) holder.getView(R.id.avatar);
        ImageLoadUtils.loadImage(mContext, item, avatarView);
    }

}
