/*
 * The card container of the app's dialogs: a CardView with rounded corners and no shadow by
 * default.
 */
package com.dratavan.cutesound.ui.widget.colorcardview;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends androidx.cardview.widget.CardView {

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCardElevation(0);
    }
}
