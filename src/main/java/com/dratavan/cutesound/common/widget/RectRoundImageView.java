/*
 * An image view cut to a rectangle with rounded corners (covers, album pictures); the corner
 * radius is 6dp unless the layout sets riv_corner_radius.
 */
package com.dratavan.cutesound.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class RectRoundImageView extends RoundedImageView {

    public RectRoundImageView(Context context) {
        this(context, null);
    }

    public RectRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getMaxCornerRadius() == 0) {
            setCornerRadius(6 * getResources().getDisplayMetrics().density);
        }
    }
}
