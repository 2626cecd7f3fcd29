/*
 * A recycler view that grows with its items up to android:maxHeight and scrolls past it. Without
 * that attribute it measures like a plain recycler view.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * This stays 0 when the attribute is absent or when the one-argument constructor is used, and
     * 0 turns the height cap off.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The attribute array holds only maxHeight, so index 0 below refers to it.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxHeight});
        maxHeight = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = MeasureSpec.getSize(heightSpec);
        // With maxHeight 300, a parent offering EXACTLY 500 or UNSPECIFIED gets AT_MOST 300
        // instead, so the list fits its items up to 300 and scrolls past that; an offer of AT_MOST
        // 200 stays unchanged.
        if (maxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight)) {
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
