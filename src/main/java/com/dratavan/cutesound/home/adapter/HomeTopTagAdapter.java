/*
 * Renders the home page's top tag strip with data binding. bindTag switches each tag between two
 * looks: selected is white, size 21, bold, with the selected view shown; unselected is translucent
 * white, size 15, normal weight. The selection flag is read from each item, so the caller updates
 * it and refreshes the adapter.
 */
package com.dratavan.cutesound.home.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.HomeTopTagBinding;
import com.dratavan.xchat_android_core.home.HomeTopTag;

public class HomeTopTagAdapter extends BaseAdapter<HomeTopTag> {
    private void bindTag(BindingViewHolder holder, HomeTopTag item) {
        if (item == null) {
            return;
        }
        HomeTopTagBinding binding = (HomeTopTagBinding) holder.getBinding();
        if (item.isSelect()) {
            binding.tvTagName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_white));
            binding.tvTagName.setTextSize(21);
            binding.tvTagName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.unselectedView.setVisibility(View.GONE);
            binding.selectedView.setVisibility(View.VISIBLE);
        } else {
            // #4DFFFFFF is white with alpha 0x4D, roughly 30% opacity.
            binding.tvTagName.setTextColor(Color.parseColor("#4DFFFFFF"));
            binding.tvTagName.setTextSize(15);
            binding.tvTagName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The unselected view stays INVISIBLE and keeps its space, while the selected view is
            // GONE and takes none.
            binding.unselectedView.setVisibility(View.INVISIBLE);
            binding.selectedView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BindingViewHolder helper, HomeTopTag item) {
        super.convert(helper, item);
        if (item == null) {
            return;
        }
        // The base convert runs first, and the null check guards only the tag styling.
        bindTag(helper, item);
    }

    protected HomeTopTagAdapter() {
        super(0, 0);
    }
}
