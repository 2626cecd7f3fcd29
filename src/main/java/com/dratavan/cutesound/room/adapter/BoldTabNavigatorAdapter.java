/*
 * Supplies tab titles and a line indicator for a CommonNavigator: getCount follows the titles
 * list, getIndicator builds one rounded theme-coloured bar, and getTitleView builds a scaling text
 * tab per index that reports taps through OnTabClickListener. The tab whose index equals
 * selectedIndex is drawn with fake bold; that field starts at 0 and nothing here changes it, so
 * only the first tab is bold.
 */
package com.dratavan.cutesound.room.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import app.media.DisplayHelper;

import java.util.List;

public class BoldTabNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private OnTabClickListener listener;
    private int selectedIndex = 0;

    public BoldTabNavigatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of an exception.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(8);
        indicator.setRoundRadius(3);
        // The width is converted from 30 dp, while the line height, radius and bottom margin below
        // are raw pixel values.
        indicator.setLineWidth(DisplayHelper.getInstance().dipToPx(30));
        indicator.setColors(ContextCompat.getColor(context, R.color.themeMain));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.bottomMargin = 10;
        indicator.setLayoutParams(params);

        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setNormalColor(Color.parseColor("#4dFFFFFF"));
        titleView.setSelectedColor(Color.parseColor("#FFFFFF"));
        int padding = UIUtil.dip2px(context, 10);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setTextSize(18);
        if (index == selectedIndex) {
            titleView.getPaint().setFakeBoldText(true);
        } else {
            titleView.getPaint().setFakeBoldText(false);
        }
        titleView.setMinScale(0.8f);
        // Posted because width and height are still 0 until layout; once they are known, the pivot
        // moves to bottom-centre so the 0.8 minimum scale shrinks the text toward its bottom edge.
        titleView.post(() -> {
            titleView.setPivotX(titleView.getWidth() / 2.0f);
            titleView.setPivotY(titleView.getHeight());
        });
        titleView.setText(titles.get(index));
        // Reports the captured index; taps made before a listener is set are ignored.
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
