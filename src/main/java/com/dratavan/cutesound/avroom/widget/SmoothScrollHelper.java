/*
 * Smoothly scrolls a RecyclerView so the page at tarPosition lands in place, taking the remaining
 * distance from the ViewPagerLayoutManager and scrolling along its orientation.
 */
package com.dratavan.cutesound.avroom.widget;

import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollHelper {
    static void smoothScrollToPage(final RecyclerView rv, ViewPagerLayoutManager lm, final int tarPosition) {
        int offset = lm.getOffsetToPosition(tarPosition);// 目标位置当前的偏移量
        if (lm.getOrientation() == RecyclerView.VERTICAL) {
            rv.smoothScrollBy(0, offset);
        } else {
            rv.smoothScrollBy(offset, 0);
        }
    }
}
