/*
 * Builds the tab strip for a pager navigator from a list of tabs, whose size gives the tab count.
 * Each title view shows one tab's name with grey normal and pink selected colours, and clicks are
 * reported by position to an optional listener. One line indicator is sized from dip values and
 * lifted by the bottom margin given at construction. Colours and dip sizes always use the
 * constructor's context, while views are built with the context the navigator passes in.
 */
package com.dratavan.cutesound.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.dratavan.xchat_android_core.home.bean.TabInfo;

import java.util.List;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    private List<TabInfo> tabs;
    /**
     * Text size given to every title view; nothing in this class changes it.
     */
    private int textSize = 16;
    private Context context;
    private OnTabClickListener listener;
    /**
     * Used as the indicator's bottom margin with no dip conversion, so it is in pixels.
     */
    private int bottomMargin;

    /**
     * Can be set before or after titles are built, because each click reads the field at the
     * moment it happens.
     */
    public void setListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

    public TabNavigatorAdapter(Context context, List<TabInfo> tabs, int bottomMargin) {
        this.context = context;
        this.tabs = tabs;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of failing.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        // Sizes are converted from dip with the constructor context; 27 dip becomes 81 px at
        // density 3.
        indicator.setLineHeight(UIUtil.dip2px(this.context, 0));
        indicator.setRoundRadius(UIUtil.dip2px(this.context, 1.25));
        indicator.setLineWidth(UIUtil.dip2px(this.context, 27));
        indicator.setColors(Color.parseColor("#ffffff"));
        // Full-size params make the indicator fill its container, with only the bottom margin
        // moving it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.bottomMargin = bottomMargin;
        indicator.setLayoutParams(params);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
        commonPagerTitleView.setNormalColor(ContextCompat.getColor(this.context, R.color.color_666666));
        commonPagerTitleView.setSelectedColor(ContextCompat.getColor(this.context, R.color.pink_ff4362));
        commonPagerTitleView.setMinScale(1.0f);
        commonPagerTitleView.setTextSize(textSize);
        // Reads the tab at this position, so the list must still hold at least getCount entries.
        commonPagerTitleView.setText(tabs.get(position).getName());
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing here.
                if (listener != null) {
                    listener.onTabClick(position);
                }
            }
        });
        return commonPagerTitleView;
    }

}
