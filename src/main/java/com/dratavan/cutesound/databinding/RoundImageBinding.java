/*
 * Wraps a layout whose only referenced view is a RoundedImageView. It is stored once as a final
 * field after ViewDataBinding receives the root and observed-field count.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoundImageBinding extends ViewDataBinding {

    public final com.makeramen.roundedimageview.RoundedImageView coverImage;

    protected RoundImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.makeramen.roundedimageview.RoundedImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
    }
}
