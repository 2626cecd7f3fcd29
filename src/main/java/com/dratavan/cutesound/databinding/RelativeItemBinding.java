/*
 * Exposes an ImageView, a RelativeLayout, a TextView and a divider View of one layout as final
 * fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView imageView;
    public final RelativeLayout layout;
    public final TextView textView;

    /**
     * The divider comes last among the parameters although it is the first field declared, so
     * subclasses must follow the parameter order.
     */
    protected RelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout layout, TextView textView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout = layout;
        this.textView = textView;
        this.divider = divider;
    }
}
