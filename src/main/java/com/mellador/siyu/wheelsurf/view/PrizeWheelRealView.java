/*
 * The frame that holds the prize wheel of the wheel-of-fortune page; the wheel and its pointer
 * are laid out inside it by the page layout.
 */
package com.mellador.siyu.wheelsurf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PrizeWheelRealView extends FrameLayout {

    public PrizeWheelRealView(Context context) {
        super(context);
    }

    public PrizeWheelRealView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
