/*
 * Lays its children (avatars) in a row from the left, each one overlapping the one before it by
 * a third of its width; later children are drawn on top.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class StackLeftToRightLayout extends ViewGroup {

    public StackLeftToRightLayout(Context context) {
        this(context, null);
    }

    public StackLeftToRightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The first visible child adds its full width and each later one adds two thirds;
            // three 30px avatars need 30 + 20 + 20 = 70px.
            int step = width == 0 ? child.getMeasuredWidth() : child.getMeasuredWidth() * 2 / 3;
            width += step;
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize takes the exact size under EXACTLY, caps it to the limit under AT_MOST, and
        // otherwise uses the summed size.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Every child is placed at the top padding, so children of different heights line up
            // by their tops.
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            // This step must match the one in onMeasure, integer division included (a 31px child
            // advances 20px), or the last child would not fit the measured width.
            left += child.getMeasuredWidth() * 2 / 3;
        }
    }
}
