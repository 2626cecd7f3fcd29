/*
 * The rolling line view of the prize wheel; it rolls only while it has more than one line.
 */
package com.dratavan.cutesound.ui.widget.marqueeview;

import android.content.Context;
import android.util.AttributeSet;

public class BetterMarqueeView extends MarqueeView {

    public BetterMarqueeView(Context context) {
        this(context, null);
    }

    public BetterMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startFlipping() {
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }
}
