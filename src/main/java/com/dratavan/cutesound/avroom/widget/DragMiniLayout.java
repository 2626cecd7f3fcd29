/*
 * Frame that holds the room's minimised PK bar; it can be dragged like DragFrameLayout.
 */
package com.dratavan.cutesound.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DragMiniLayout extends DragFrameLayout {

    public DragMiniLayout(Context context) {
        super(context);
    }

    public DragMiniLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
