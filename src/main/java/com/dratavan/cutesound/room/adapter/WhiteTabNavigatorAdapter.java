/*
 * Tab navigator adapter with plain scaling text titles and no indicator object: getIndicator
 * returns null, and getTitleView builds one tab per title with white selected text, partly
 * transparent white otherwise, 8 dp side padding and text size 20. Taps pass the tapped index to
 * the listener if one is set. Unlike the bold and blue variants, no tab is made bold.
 */
package com.dratavan.cutesound.room.adapter;

import android.content.Context;
import android.graphics.Color;

import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

public class WhiteTabNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private OnTabClickListener listener;

    public WhiteTabNavigatorAdapter(Context mContext, List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Null titles give a count of 0.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#4DFFFFFF"));
        titleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        int padding = UIUtil.dip2px(context, 8);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(20);
        titleView.setMinScale(0.8f);
        // Runs after layout, when the size is known, and pivots at bottom-centre so scaling down
        // to 0.8 keeps the text's bottom edge in place.
        titleView.post(() -> {
            titleView.setPivotX(titleView.getWidth() / 2.0f);
            titleView.setPivotY(titleView.getHeight());
        });
        titleView.setText(titles.get(index));
        titleView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTabSelected(index);
            }
        });
        return titleView;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabClickListener {
        void onTabSelected(int index);
    }
}
