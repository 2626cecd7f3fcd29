/*
 * A text view drawn on a rounded, filled background whose colour can be changed from code with
 * setDrawableColor; a shape background from the layout keeps its form and only takes the colour.
 */
package com.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableColor(int color) {
        Drawable background = getBackground();
        GradientDrawable drawable;
        if (background instanceof GradientDrawable) {
            drawable = (GradientDrawable) background.mutate();
        } else {
            drawable = new GradientDrawable();
            drawable.setCornerRadius(getResources().getDisplayMetrics().density * 100);
            setBackground(drawable);
        }
        drawable.setColor(color);
    }

    public void setSolidColor(int color) {
        setDrawableColor(color);
    }
}
