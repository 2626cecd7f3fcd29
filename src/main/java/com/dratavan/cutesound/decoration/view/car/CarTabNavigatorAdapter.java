/*
 * Supplies tab titles and an underline indicator for a CommonNavigator built over a list of
 * TabInfo. The constructor applies default styling through the public setters, so later calls
 * override it the same way. Line width, height and corner radius are given in dp and converted to
 * pixels when set, using the stored context, while text size and colours are kept exactly as
 * given. The navigator calls getCount, getIndicator and getTitleView; each title is a
 * CarBadgeTitleView styled from these fields, and a tap reports its index to OnTabClickListener.
 */
package com.dratavan.cutesound.decoration.view.car;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.dratavan.xchat_android_core.home.bean.TabInfo;

import java.util.List;

public class CarTabNavigatorAdapter extends CommonNavigatorAdapter {
    private Context context;
    private List<TabInfo> tabs;
    private int indicatorColor = 0;
    /**
     * lineHeight, roundRadius and lineWidth hold pixels after their setters convert them from dp.
     */
    private float lineHeight = 0;
    private float roundRadius = 0;
    private float lineWidth = 0;
    private float textSize = 0;
    /**
     * Used unconverted, as pixels, for the indicator's bottom margin.
     */
    private int bottomMargin;
    /**
     * 1.0 means titles never shrink when deselected unless setMinScale lowers it.
     */
    private float minScale = 1.0f;
    private int selectedColor = 0;
    private int normalColor = 0;

    public CarTabNavigatorAdapter(final Context context, List<TabInfo> tabs, int bottomMargin) {
        super();
        // context has to be assigned before the setter calls below, because the dp-based setters
        // convert with it.
        this.context = context;
        this.tabs = tabs;
        this.bottomMargin = bottomMargin;

        setIndicatorColor(Color.parseColor("#262626"));
        setLineHeight(3);
        setRoundRadius(1.5f);
        // Stores 23 dp converted to pixels; the navigator reads the pixel value in getIndicator.
        setLineWidth(23f);
        setTextSize(16);
        setSelectedColor(ContextCompat.getColor(context, R.color.color_262626));
        setNormalColor(ContextCompat.getColor(context, R.color.color_bfbfbf));
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = UIUtil.dip2px(context, lineWidth);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = UIUtil.dip2px(context, roundRadius);
    }

    /**
     * Lifts the indicator line yOffset dp off the navigator's bottom edge.
     */
    public void setIndicatorYOffset(float yOffset) {
        this.bottomMargin = UIUtil.dip2px(context, yOffset);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getCount() {
        // A null list counts as no tabs, so getTitleView is never asked for an index.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(roundRadius);
        indicator.setLineWidth(lineWidth);
        indicator.setColors(indicatorColor);
        // The indicator fills the whole navigator, and bottomMargin lifts the line off its bottom
        // edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = bottomMargin;
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CarBadgeTitleView titleView = new CarBadgeTitleView(context);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setMinScale(minScale);
        titleView.setTextSize(textSize);
        // getName() must be non-null, since the next line calls equals on it.
        titleView.setText(tabs.get(index).getName());
        if (tabs.get(index).getName().equals("车库")) {
            // Only the tab named "车库" gets its badge renamed, so a lookup by car_badge_garage
            // finds that badge alone while the other tabs keep car_badge.
            View view = titleView.findViewById(R.id.car_badge);
            view.setId(R.id.car_badge_garage);
        }

        // The listener field is read at tap time, so a listener set after the titles are built
        // still gets the taps.
        titleView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onTabClick(index);
            }
        });
        return titleView;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = UIUtil.dip2px(context, lineHeight);
    }

    private OnTabClickListener listener;

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabClickListener {
        void onTabClick(int position);
    }

}
