/*
 * Builds one scaling text tab per title for a CommonNavigator and returns no indicator. getCount
 * and getTitleView read the same list, so each index passed in must be below its size; a click
 * calls both listeners, each optional, in a fixed order.
 */
package com.dratavan.cutesound.user.adapter;

import android.content.Context;
import android.graphics.Color;

import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.List;

/**
 * Text tabs without an indicator for the profile and family pagers; a tapped tab is reported by
 * index to the tab-click and item-select listeners.
 */
public class TabTitleAdapter extends CommonNavigatorAdapter {
    /**
     * Used only to convert the padding from dp; title views are created with the context passed to
     * getTitleView.
     */
    private final Context context;
    private final List<String> titles;
    private OnTabClickListener onTabClickListener;
    private OnItemSelectListener onItemSelectListener;

    public TabTitleAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // Unselected tabs are light grey and the selected one a darker grey.
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        // 10 dp of padding on each side, converted to pixels.
        int padding = UIUtil.dip2px(this.context, 10);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(16);
        titleView.setMinScale(0.85f);
        titleView.setText(titles.get(index));
        // The index is captured per view; the tab-click listener runs before the item-select one,
        // and a listener that is not set is skipped.
        titleView.setOnClickListener(v -> {
            if (onTabClickListener != null) onTabClickListener.onTabClick(index);
            if (onItemSelectListener != null) onItemSelectListener.onItemSelect(index);
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

    /**
     * Listeners are read at click time, so they can be set after the views are built.
     */
    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }
}
