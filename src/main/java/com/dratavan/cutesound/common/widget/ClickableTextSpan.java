/*
 * A square picture inside text, loaded from an image URL: size x size pixels, showing the
 * placeholder until the picture is in.
 */
package com.dratavan.cutesound.common.widget;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class ClickableTextSpan extends ClickableDrawableSpan {

    public ClickableTextSpan(Drawable placeholder, TextView textView, String url, int size) {
        super(placeholder, textView, url, size, size);
    }
}
