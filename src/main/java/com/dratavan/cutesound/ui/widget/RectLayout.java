/*
 * A frame that clips its content to a rectangle with rounded corners (8dp).
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

public class RectLayout extends FrameLayout {

    public RectLayout(Context context) {
        this(context, null);
    }

    public RectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is worked out once from density: 8dp is 24px at density 3.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reads the view's current width and height on each call, so the
                // rounded rectangle matches the view's size at that moment.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Clipping to that outline hides any child drawing outside the rounded corners.
        setClipToOutline(true);
    }
}
