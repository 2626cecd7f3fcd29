/*
 * Holds an icon and three text views for a simple item. With no bindable variable, callers set the
 * image and texts directly on these final fields after construction.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView descText;
    protected ThreeTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextView titleText, TextView valueText, TextView descText) {
        // Root view and field count go to the superclass before the four view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.valueText = valueText;
        this.descText = descText;
    }
}
