/*
 * A RecyclerView whose items fade out at its left and right edges.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class FadingEdgeRecyclerView extends RecyclerView {

    public FadingEdgeRecyclerView(Context context) {
        this(context, null);
    }

    public FadingEdgeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalFadingEdgeEnabled(true);
        // The fade is 24 dp, converted to pixels with the screen density.
        setFadingEdgeLength((int) (24 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        // Zero strength keeps the top and bottom edges unfaded, whatever the vertical fading
        // setting.
        return 0;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0;
    }
}
