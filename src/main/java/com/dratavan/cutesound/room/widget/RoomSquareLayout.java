/*
 * Frame whose height always equals its width, for the square user pictures of the room lists.
 */
package com.dratavan.cutesound.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoomSquareLayout extends FrameLayout {

    public RoomSquareLayout(Context context) {
        super(context);
    }

    public RoomSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
