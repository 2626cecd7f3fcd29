/*
 * A horizontal scroll container that shows an 80dp side view to the right of its content and snaps
 * fully open or closed when the finger lifts. It expects a LinearLayout as its only child, with
 * the side view at index 1 of that layout.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dratavan.cutesound.ui.widget.magicindicator.buildins.UIUtil;

/**
 * 侧滑容器
 */
public class SliddingView extends HorizontalScrollView {

    private int             sideWidth;
    private boolean         sizeInitialized;
    private LinearLayout    contentLayout;
    private View            sideView;

    public SliddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The side width is set once, on the first measure pass, by editing the side view's layout
        // params.
        if (!sizeInitialized) {
            contentLayout = (LinearLayout) getChildAt(0);
            sideView = contentLayout.getChildAt(1);
            sideView.getLayoutParams().width = sideWidth = UIUtil.dip2px(getContext(), 80);
            sizeInitialized = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // Snaps at the halfway mark: at density 3, 80dp is 240 px, so a scroll of 120 px or
            // more opens to 240, and anything less closes to 0.
            if (getScrollX() >= sideWidth / 2) {
                smoothScrollTo(sideWidth, 0);
            } else {
                smoothScrollTo(0, 0);
            }
            // Returning here skips the default up handling, so the snap replaces the usual fling.
            return true;
        } else {
            return super.onTouchEvent(ev);
        }
    }
}
