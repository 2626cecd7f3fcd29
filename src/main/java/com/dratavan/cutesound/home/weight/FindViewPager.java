/*
 * ViewPager that also takes over a touch stream when the finger moves mostly sideways. It records
 * the down point, and on each move it intercepts once horizontal travel exceeds the system touch
 * slop and half of it still exceeds vertical travel. In every other case it keeps the base
 * ViewPager's decision.
 */
package com.dratavan.cutesound.home.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * <p> 自定义viewpager
 */
public class FindViewPager extends ViewPager {
    public FindViewPager(Context context) {
        super(context);
        initTouchSlop(context);
    }

    public FindViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop(context);
    }

    /**
     * Set only on ACTION_DOWN, so move distances are measured from where the gesture began.
     */
    private float downX, downY; // 按下时的横纵坐标

    private void initTouchSlop(Context context) {
        // 获取TouchSlop值，即系统所能识别的认为是滑动的最小距离，超过这个距离就认为是滑动操作
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    private float touchSlop;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The base decision is computed first and can only be raised from false to true below,
        // never turned to false.
        boolean result = super.onInterceptTouchEvent(ev);
        float currentX = ev.getX(); // 当前的横坐标
        float currentY = ev.getY(); // 当前的纵坐标
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(currentX - downX); // 水平滑动距离
                float deltaY = Math.abs(currentY - downY); // 竖直滑动距离
                // 水平滑动超过touchSlop且水平距离的一半大于竖直距离时拦截
                if (!result && deltaX > touchSlop && 1 / 2f * deltaX > deltaY) {
                    result = true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = currentX;
                downY = currentY;
                break;
        }
        return result;
    }

}
