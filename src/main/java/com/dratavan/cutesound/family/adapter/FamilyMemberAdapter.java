/*
 * Binds family member rows and adds an optional nameplate badge. The badge container is hidden
 * first and shown only when the member has a nameplate with a non-empty picture. In that case the
 * description text is set at once, and the picture loads asynchronously as a Bitmap. When the
 * bitmap arrives, the container is resized to the image's aspect ratio before the bitmap is shown.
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

public class FamilyMemberAdapter extends BaseAdapter<MyFamilyInfo.FamilyMemberVosBean> {
    public FamilyMemberAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder holder, MyFamilyInfo.FamilyMemberVosBean item) {
        super.convert(holder, item);
        // The container is hidden again on every bind because rows are recycled; without this, a
        // member with no nameplate could show the previous row's badge.
        holder.getView(R.id.cl_user_nameplate_container).setVisibility(View.GONE);
        holder.getView(R.id.cl_user_nameplate_container).setTag(R.id.iv_user_nameplate, item);

        if (item.getUserNamePlate() != null && !TextUtils.isEmpty(item.getUserNamePlate().getNameplatePic())) {
            holder.getView(R.id.cl_user_nameplate_container).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_iv_user_nameplate_nick, item.getUserNamePlate().getTextDesc());
            ImageLoadUtils.loadImageBitmap(mContext, item.getUserNamePlate().getNameplatePic(), new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (holder.getView(R.id.cl_user_nameplate_container).getTag(R.id.iv_user_nameplate) != item) {
                        return;
                    }
                    ImageView mIvUserNameplate = (ImageView) holder.getView(R.id.iv_user_nameplate);
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)
                            holder.getView(R.id.cl_user_nameplate_container).getLayoutParams();
                    // Keeps the container's height and scales its width to the bitmap's ratio with
                    // integer division. For example, height 40 and a 120x30 bitmap give width
                    // 40*120/30 = 160.
                    layoutParams.width = (layoutParams.height * resource.getWidth()) / resource.getHeight();
                    holder.getView(R.id.cl_user_nameplate_container).setLayoutParams(layoutParams);
                    mIvUserNameplate.setImageBitmap(resource);
                }
            });
        }
    }
}
