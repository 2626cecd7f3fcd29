/*
 * A grid layout manager for grids placed inside scrolling parents: it lays out every row, so the
 * grid takes the full height of its content instead of scrolling on its own.
 */
package com.dratavan.cutesound.ui.widget.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
