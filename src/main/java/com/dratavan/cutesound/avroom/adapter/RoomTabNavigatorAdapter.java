/*
 * Builds the tab strip for room pages: one scaling title view per title string plus a bitmap
 * indicator. Titles come from the list given to the constructor, and a null list gives zero tabs.
 * Each title tap sends its index to the listener stored at the time of the tap. Only the title at
 * selectedIndex is drawn bold.
 */
package com.dratavan.cutesound.avroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators.BitmapPagerIndicator;

import java.util.List;

public class RoomTabNavigatorAdapter extends CommonNavigatorAdapter {

    private Context context;
    private TabClickListener listener;
    private List<String> titles;
    /**
     * Starts at 0 and is only read in getTitleView, so the first tab is the bold one.
     */
    private int selectedIndex = 0;

    public RoomTabNavigatorAdapter(Context context, List<String> titles){
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        BitmapPagerIndicator indicator = new BitmapPagerIndicator(context);
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Raises the indicator 2dp above the bottom edge, sizing the margin with the constructor's
        // context.
        linearParams.bottomMargin = UIUtil.dip2px(this.context, 2);
        linearParams.gravity = Gravity.BOTTOM;
        indicator.setLayoutParams(linearParams);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        // The normal and selected colours are both white, so the selected tab is set apart only by
        // scale and bold text.
        titleView.setNormalColor(Color.parseColor("#FFFFFF"));
        titleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        int padding = UIUtil.dip2px(context, 5);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(15f);
        if (index == selectedIndex) {
            titleView.getPaint().setFakeBoldText(true);
        } else {
            titleView.getPaint().setFakeBoldText(false);
        }

        // Unselected titles shrink to 90% scale.
        titleView.setMinScale(0.9f);
        // Posted so it runs after layout, when width and height are real, and sets the pivot to
        // bottom-centre so scaling keeps the text on its baseline.
        titleView.post(() -> {
            titleView.setPivotX(titleView.getWidth() / 2f);
            titleView.setPivotY(titleView.getHeight());
        });

        titleView.setText(titles.get(index));
        titleView.setOnClickListener(v -> {
            // The field is read when the tap happens, so a listener set after the views were built
            // still receives it.
            TabClickListener listener = RoomTabNavigatorAdapter.this.listener;
            if (listener != null) listener.onTabClick(index);
        });
        return titleView;
    }


    public void setListener(TabClickListener listener) {
        this.listener = listener;
    }

    public interface TabClickListener {

        void onTabClick(int currentIndex);
    }

}
