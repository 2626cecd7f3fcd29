/*
 * A ViewPager that sets its height from its children, with a floor of two thirds of the screen
 * height. It handles no touches itself, so swiping does not change pages and touches reach the
 * child views.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

public class RoomRankWrapViewPager extends ViewPager {
    private int minHeight;
    private Context context;

    public RoomRankWrapViewPager(Context context) {
        super(context);
        this.context = context;
        this.minHeight = getMinHeight();
    }

    public RoomRankWrapViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.minHeight = getMinHeight();
    }

    /**
     * Example: a 1920 px tall screen gives 1920 / 3 * 2 = 1280 px; integer division happens first.
     * Without a window manager it falls back to 800 px.
     */
    private int getMinHeight() {
        WindowManager systemService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (systemService!=null){
            DisplayMetrics metrics = new DisplayMetrics();
            systemService.getDefaultDisplay().getMetrics(metrics);
            return metrics.heightPixels/3*2;
        }
        return 800;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting lets child views receive every touch.
        return false;//true:子view 不能获取 false:能获取
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reporting no touches as handled means the pager itself never responds to drags.
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // A child is measured with no height limit, and the next line raises smaller values
            // to minHeight. So the pager is at least minHeight tall and grows to fit its tallest
            // child. With no children maxHeight stays 0.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = view.getMeasuredHeight();
            height = height < minHeight ? minHeight : height;
            if (height > maxHeight) {
                maxHeight = height;
            }
        }
        // EXACTLY forces the pager to the computed height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
    }
}
