/*
 * Binds room background themes into rows, marking the theme that is in use. A used theme gets the
 * "使用中" label and a visible preview view, while others hide the preview. Every row registers the
 * play button as a child click, so taps on it reach the adapter's item-child-click handling.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.view.View;

import com.tiaopi.live.R;
import com.dratavan.cutesound.bindadapter.BaseAdapter;
import com.dratavan.cutesound.bindadapter.BindingViewHolder;
import com.dratavan.cutesound.databinding.BackgroundItemBinding;
import com.dratavan.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class RoomThemeAdapter extends BaseAdapter<BgInfo> {

    public RoomThemeAdapter(int layoutId, int viewId) {
        super(layoutId, viewId);
    }

    @Override
    protected void convert(BindingViewHolder viewHolder, BgInfo item) {
        super.convert(viewHolder, item);

        BackgroundItemBinding binding = (BackgroundItemBinding) viewHolder.getBinding();
        // The label is only written when the theme is used; otherwise the name from the base
        // binding stays.
        if (item.isUsed()) {
            binding.nameText.setText("使用中");
        }
        binding.previewView.setVisibility(item.used ? View.VISIBLE : View.GONE);
        // Registered on every bind, so the play button is clickable in both used and unused rows.
        viewHolder.addOnClickListener(R.id.theme_play_btn);
    }
}
