/*
 * The text view of prices and counts: figures are drawn bold so they stand out from the labels
 * around them.
 */
package com.dratavan.cutesound.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DMTextView extends AppCompatTextView {

    public DMTextView(Context context) {
        this(context, null);
    }

    public DMTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DMTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
