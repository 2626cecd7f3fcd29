/*
 * A pager tab title made of a ScaleTransitionPagerTitleView centred in a RelativeLayout, with a
 * small badge view beside it that starts hidden. Every IPagerTitleView callback and styling setter
 * goes straight to the inner title, so scale and colour transitions behave as they would for a
 * plain title. The badge has only its id, car_badge, so other code must find it by that id to show
 * it, and the navigator adapter may give it a different id.
 */
package com.dratavan.cutesound.decoration.view.car;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.XRecyclerView.ScaleTransitionPagerTitleView;
import com.dratavan.cutesound.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CarBadgeTitleView extends RelativeLayout implements IPagerTitleView {
    private ScaleTransitionPagerTitleView titleView;
    private View badgeView;

    /**
     * Both shorter constructors chain into the three-argument one, so initView runs exactly once
     * whichever one is used.
     */
    public CarBadgeTitleView(Context context) {
        this(context, null);
    }

    public CarBadgeTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarBadgeTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        titleView = new ScaleTransitionPagerTitleView(context);
        badgeView = new View(context);
        badgeView.setBackground(context.getResources().getDrawable(R.drawable.bg_car_tab_badge));
        // The 20 by 20 size and the left margin of 10 are raw pixels, not dp, so the badge looks
        // smaller on denser screens.
        LayoutParams layoutParamsBadge = new LayoutParams(20, 20);
        // The rule refers to car_indicator, which the title view only gets later; RelativeLayout
        // resolves these ids at layout time, when both children are already present.
        layoutParamsBadge.addRule(RelativeLayout.ALIGN_RIGHT, R.id.car_indicator);
        layoutParamsBadge.leftMargin = 10;
        layoutParamsBadge.addRule(RelativeLayout.CENTER_VERTICAL, 1);
        badgeView.setLayoutParams(layoutParamsBadge);
        badgeView.setId(R.id.car_badge);
        badgeView.setVisibility(GONE);
        // The badge is added before the title, so where they overlap the title draws on top.
        addView(badgeView);
        LayoutParams layoutParamsTagName = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParamsTagName.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleView.setLayoutParams(layoutParamsTagName);
        titleView.setId(R.id.car_indicator);
        addView(titleView);
    }


    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.onDeselected(index, totalCount);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        titleView.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        titleView.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.onSelected(index, totalCount);
    }

    public void setMinScale(float minScale) {
        titleView.setMinScale(minScale);
    }

    public void setNormalColor(int normalColor) {
        titleView.setNormalColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        titleView.setSelectedColor(selectedColor);
    }

    public void setText(String text) {
        titleView.setText(text);
    }

    public void setTextSize(float textSize) {
        titleView.setTextSize(textSize);
    }
}
