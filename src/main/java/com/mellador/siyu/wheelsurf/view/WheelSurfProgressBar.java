/*
 * The horizontal bar of the wheel-of-fortune page that shows how far the user is toward the next
 * reward.
 */
package com.mellador.siyu.wheelsurf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class WheelSurfProgressBar extends ProgressBar {

    public WheelSurfProgressBar(Context context) {
        this(context, null);
    }

    public WheelSurfProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
