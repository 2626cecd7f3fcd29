/*
 * Tells whether a RecyclerView may take new adapter data now: not while it is laying out, when a
 * change to the adapter would throw.
 */
package com.dratavan.cutesound.utils;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHelper {

    public static boolean canUpdate(RecyclerView recyclerView) {
        return recyclerView != null && !recyclerView.isComputingLayout();
    }
}
