/*
 * Member list adapter with the same nameplate handling as the member adapter. Each bind hides the
 * nameplate container first. It reveals the container only for members whose nameplate has a
 * picture, fills the description text, and loads the picture as a Bitmap. In the load callback,
 * the container width is set from the bitmap's aspect ratio and the image is applied.
 */
package com.dratavan.cutesound.family.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.util.ImageLoadUtils;
import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

public class FamilyMemberListAdapter extends BaseAdapter<MyFamilyInfo.FamilyMemberVosBean> {
    public FamilyMemberListAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, MyFamilyInfo.FamilyMemberVosBean item) {
        super.convert(holder, item);
        // Reset first because recycled rows may still show a nameplate from an earlier member; the
        // check below decides whether it becomes visible again.
        holder.getView(R.id.cl_user_nameplate_container).setVisibility(View.GONE);
        holder.getView(R.id.cl_user_nameplate_container).setTag(R.id.cl_user_nameplate_container, null);

        if (item.getUserNamePlate() != null && !TextUtils.isEmpty(item.getUserNamePlate().getNameplatePic())) {
            holder.getView(R.id.cl_user_nameplate_container).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_iv_user_nameplate_nick, item.getUserNamePlate().getTextDesc());
            final String nameplatePic = item.getUserNamePlate().getNameplatePic();
            holder.getView(R.id.cl_user_nameplate_container).setTag(R.id.cl_user_nameplate_container, nameplatePic);
            ImageLoadUtils.loadImageBitmap(mContext, nameplatePic, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (!nameplatePic.equals(holder.getView(R.id.cl_user_nameplate_container)
                            .getTag(R.id.cl_user_nameplate_container))) {
                        return;
                    }
                    ImageView mIvUserNameplate = (ImageView) holder.getView(R.id.iv_user_nameplate);
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                            holder.getView(R.id.cl_user_nameplate_container).getLayoutParams();
                    // Width follows the bitmap ratio at a fixed height, truncated by integer
                    // division. For example, height 36 and a 100x48 image give width 36*100/48 =
                    // 75.
                    layoutParams.width = (layoutParams.height * resource.getWidth()) / resource.getHeight();
                    holder.getView(R.id.cl_user_nameplate_container).setLayoutParams(layoutParams);
                    mIvUserNameplate.setImageBitmap(resource);
                }
            });
        }

    }
}
