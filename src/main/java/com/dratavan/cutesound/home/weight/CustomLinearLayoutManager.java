/*
 * LinearLayoutManager that gates scrolling along its own orientation with a scrollEnabled flag,
 * while the other axis keeps the default answer.
 */
package com.dratavan.cutesound.home.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * <p> 自定义 LinearLayoutManager
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {
    /**
     * Starts true, so by default scrolling matches a plain LinearLayoutManager.
     */
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Only the layout's own axis is gated; a vertical list still reports the base horizontal
        // value.
        if (getOrientation() == HORIZONTAL) {
            return scrollEnabled && super.canScrollHorizontally();
        } else {
            return super.canScrollHorizontally();
        }
    }

    @Override
    public boolean canScrollVertically() {
        if (getOrientation() == VERTICAL) {
            return scrollEnabled && super.canScrollVertically();
        } else {
            return super.canScrollVertically();
        }
    }
}
