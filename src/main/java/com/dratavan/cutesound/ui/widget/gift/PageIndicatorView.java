/*
 * A row of page dots: initIndicator makes count dots from two drawables (other pages, current
 * page) and marks the first; setSelectedPage moves the mark.
 */
package com.dratavan.cutesound.ui.widget.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PageIndicatorView extends LinearLayout {
    private int mNormalRes;
    private int mSelectedRes;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * The two drawables are kept for setSelectedPage, which swaps them on the dots.
     */
    public void initIndicator(int count, int normalRes, int selectedRes) {
        mNormalRes = normalRes;
        mSelectedRes = selectedRes;
        // Old dots are removed first, so calling this again replaces the row instead of adding to
        // it.
        removeAllViews();
        int margin = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = params.rightMargin = margin;
            addView(dot, params);
        }
        // A fresh row always marks page 0.
        setSelectedPage(0);
    }

    /**
     * Every dot is rewritten on each call; a page outside 0..count-1 leaves all dots in the normal
     * drawable.
     */
    public void setSelectedPage(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == page ? mSelectedRes : mNormalRes);
        }
    }
}
