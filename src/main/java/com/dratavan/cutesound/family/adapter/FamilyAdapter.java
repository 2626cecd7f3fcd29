/*
 * Binds MyFamilyInfo rows through the base adapter, then decorates only the row at adapter
 * position 0. That row gets a top-rank drawable over its family image, and its level badge is
 * loaded in one of two ways, chosen by the family's level sequence.
 */
package com.dratavan.cutesound.family.adapter;

import android.os.Build;
import android.widget.ImageView;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.dratavan.xchat_android_core.noble.NobleUtil;

public class FamilyAdapter extends BaseAdapter<MyFamilyInfo> {

    public FamilyAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, MyFamilyInfo item) {
        super.convert(holder, item);
        if (holder.getAdapterPosition() == 0) {
            ImageView mFamilyIcon = (ImageView) holder.getView(R.id.iv_family);
            // View.setForeground on an ImageView is available only from API 23, so older devices
            // skip the overlay and show the plain image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                mFamilyIcon.setForeground(mContext.getResources().getDrawable(R.drawable.ic_family_top_1));
            }
            ImageView mIvOtherFamilyIcon = (ImageView) holder.getView(R.id.ic_level);
            MyFamilyInfo.FamilyLevelBean familyLevelBean = item.getFamilyLevel();
            // Sequences below 3 load the rank URL as an ordinary image. Sequence 3 and above go
            // through NobleUtil.loadHeadWear with size 70. For example, sequence 2 takes the first
            // branch and sequence 3 the second.
            if (familyLevelBean.getLevelExperience().getLevelSeq() < 3){
                ImageLoadUtils.loadImage(mIvOtherFamilyIcon, familyLevelBean.getLevelExperience().getRankUrl());
            } else{
                int size = 70;
                NobleUtil.loadHeadWear(R.id.other_family_icon, familyLevelBean.getLevelExperience().getRankUrl(), size, mIvOtherFamilyIcon);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                ((ImageView) holder.getView(R.id.iv_family)).setForeground(null);
            }
            ((ImageView) holder.getView(R.id.ic_level)).setImageDrawable(null);
        }
    }

}
