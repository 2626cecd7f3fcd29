/*
 * Tells PowerfulStickyDecoration which group a list row belongs to (rows with equal names share a
 * header; null means no group) and the view that heads that group.
 */
package com.dratavan.cutesound.ui.widget.itemdecotion;

import android.view.View;

public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
