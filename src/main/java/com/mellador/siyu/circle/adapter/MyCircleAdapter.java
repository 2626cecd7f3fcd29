/*
 * Extends CircleAdapter's binding for the user's own moments. After the base binding it adds a
 * click target on fl_state and turns the nickname line into a review or visibility label.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.MeCircleBinding;
import com.dratavan.xchat_android_core.circle.bean.MeCircleBean;

//我的动态
public class MyCircleAdapter extends CircleAdapter {
    public MyCircleAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, MeCircleBean item) {
        super.convert(helper, item);
        helper.addOnClickListener(R.id.fl_state);
        MeCircleBinding binding = (MeCircleBinding) helper.getBinding();
        // The label, tag row and share icon are reset on every bind, because only some branches
        // below write them again.
        binding.imageContainer3.setVisibility(View.VISIBLE);
        binding.shareImage.setImageDrawable(null);
        binding.tagLayout.setVisibility(View.GONE);
        binding.nickText.setText("");

        if (item.getLegality() == 2) {//审核通过的动态
            // Approved moments show privacy levels 0 to 3; any other value leaves the label empty.
            if (item.getPrivacy() == 0) {
                binding.nickText.setText("仅自己可见");
            } else if (item.getPrivacy() == 1) {
                binding.nickText.setText("朋友可见");
            } else if (item.getPrivacy() == 2) {
                binding.nickText.setText("粉丝可见");
            } else if (item.getPrivacy() == 3) {
                binding.nickText.setText("公开");
            }
        } else if (item.getLegality() == 1) {//审核中的动态
            binding.nickText.setText("审核中");

            binding.distanceText.setVisibility(View.GONE);
        } else if (item.getLegality() == 0) {//审核不通过的动态
            binding.shareImage.setImageResource(R.drawable.ic_circle_warning);
        }
    }
}
