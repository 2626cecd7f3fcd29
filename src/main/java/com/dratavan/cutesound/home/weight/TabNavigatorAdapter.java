/*
 * Supplies tab titles and a bitmap underline indicator to a CommonNavigator. Each title view
 * scales between a minimum and full size and switches between two colors, and a click reports its
 * tab index to an optional listener. The textOnly flag, fixed at construction, chooses plain text
 * tabs with wider padding or tabs built with an extra bitmap and tighter padding. The tab count
 * and each title come from the titles list stored by reference.
 */
package com.dratavan.cutesound.home.weight;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.indicators.BitmapPagerIndicator;

import java.util.List;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    private Context context;
    private List<String> titles;
    /**
     * True gives 15dp side padding and 5px top and bottom; false gives 5dp on the sides and bottom
     * and none on top.
     */
    private boolean textOnly;
    private BitmapPagerIndicator indicator;
    /**
     * These hold only the most recently created indicator and title view; each get call replaces
     * them.
     */
    private ScaleTransitionPagerTitleView titleView;
    private int titlePadding;

    public TabNavigatorAdapter(Context context, List<String> titles) {
        this(context, titles, false);
    }

    public TabNavigatorAdapter(Context context, List<String> titles, boolean textOnly) {
        this.context = context;
        this.titles = titles;
        this.textOnly = textOnly;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    private OnTabClickListener onTabClickListener;

    @Override
    public int getCount() {
        // A null list yields zero tabs instead of a NullPointerException.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        indicator = new BitmapPagerIndicator(context, R.mipmap.ic_home_page_navigator);
        // The indicator fills its parent and sits 1dp above the bottom edge.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.bottomMargin = UIUtil.dip2px(this.context, 1);
        layoutParams.gravity = Gravity.BOTTOM;
        indicator.setLayoutParams(layoutParams);
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        if (textOnly) {
            titleView = new ScaleTransitionPagerTitleView(context);
            titlePadding = UIUtil.dip2px(context, 15);
            titleView.setPadding(titlePadding, 5, titlePadding, 5);
        } else {
            titleView = new ScaleTransitionPagerTitleView(context, R.mipmap.ic_home_page_content_avigator);
            titlePadding = UIUtil.dip2px(context, 5);
            titleView.setPadding(titlePadding, 0, titlePadding, titlePadding);
        }
        titleView.setNormalColor(context.getResources().getColor(R.color.color_666666));
        titleView.setSelectedColor(context.getResources().getColor(R.color.color_333333));
        titleView.setTextSize(21);
        // Unselected titles shrink to 70% of the 21sp text size.
        titleView.setMinScale(0.7f);
        titleView.setText(titles.get(index));
        // The lambda captures index, so each view reports its own position; the listener field is
        // read at click time, so a listener set after the views exist still receives clicks.
        titleView.setOnClickListener(v -> {
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(index);
            }
        });
        return titleView;
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }
}
