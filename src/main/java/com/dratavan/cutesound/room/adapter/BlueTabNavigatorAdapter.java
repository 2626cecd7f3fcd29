/*
 * Tab navigator adapter with grey titles and a short blue bar indicator. getTitleView reads
 * selectedIndex at the moment each title view is created and bolds the matching tab, so
 * setSelectedIndex affects only views built afterwards, and tabs already created keep their bold
 * state. Taps pass the tapped index to OnTabClickListener.
 */
package com.dratavan.cutesound.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

public class BlueTabNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private OnTabClickListener listener;
    private int selectedIndex = 0;

    public BlueTabNavigatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int colorBlue = Color.parseColor("#00CFFB");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(8);
        indicator.setRoundRadius(3);
        // The side padding is converted from 30 dp, but the line width of 12, the height, the
        // radius and the 5-pixel bottom margin are raw pixel values.
        indicator.setLineWidth(12);
        indicator.setColors(colorBlue);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.bottomMargin = 5;
        indicator.setLayoutParams(params);

        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#666666"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        int padding = UIUtil.dip2px(context, 30);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(20);
        // With the default selectedIndex of 0, the first tab starts bold.
        if (index == selectedIndex) {
            titleView.getPaint().setFakeBoldText(true);
        } else {
            titleView.getPaint().setFakeBoldText(false);
        }
        titleView.setMinScale(0.8f);
        // Runs after layout so the measured size is available; pivoting at bottom-centre makes the
        // 0.8 minimum scale shrink the text toward its bottom edge.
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

    /**
     * Call this before title views are built; the value is not pushed to views that already exist.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public static interface OnTabClickListener {
        void onTabSelected(int index);
    }
}
