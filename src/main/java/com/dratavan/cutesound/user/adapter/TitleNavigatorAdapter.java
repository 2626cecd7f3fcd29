/*
 * Supplies a CommonNavigator with one text tab per title and a rounded line indicator. Each title
 * view reports its own index to a single optional listener; the indicator's size is fixed in dp
 * and converted with the navigator's context.
 */
package com.dratavan.cutesound.user.adapter;

import android.content.Context;
import android.graphics.Color;

import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * Text tabs over a short line indicator; a tapped title is reported by index.
 */
public class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Used only for the padding conversion; title views use the context passed in.
     */
    private final Context context;
    private final List<String> titles;
    private OnTitleClickListener listener;

    public TitleNavigatorAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Null titles count as zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#999999"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        // Each title gets 10 dp of side padding, converted with the adapter's own context.
        int padding = UIUtil.dip2px(this.context, 10);
        titleView.setPadding(padding, 0, padding, 0);
        // Text size 15, one step smaller than in TabTitleAdapter.
        titleView.setTextSize(15);
        titleView.setText(titles.get(index));
        // The listener field is read when the tap happens, so setting it later still takes effect.
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(index);
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The line is 12 dp wide and 3 dp high with 2 dp rounded corners, each converted to
        // pixels.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineWidth(UIUtil.dip2px(context, 12));
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setColors(Color.parseColor("#00CFFB"));
        return indicator;
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    public interface OnTitleClickListener {
        void onTitleClick(int index);
    }
}
