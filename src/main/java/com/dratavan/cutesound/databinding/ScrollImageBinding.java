/*
 * Keeps final references to a top image and a scroll view, set once in the constructor after
 * ViewDataBinding receives the root and observed-field count; no variables are bound.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollImageBinding extends ViewDataBinding {
    // fields
    public final ImageView topImage;
    public final ScrollView contentScroll;

    protected ScrollImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView topImage, ScrollView contentScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topImage = topImage;
        this.contentScroll = contentScroll;
    }
}
