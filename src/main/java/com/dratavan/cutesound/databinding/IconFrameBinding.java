/*
 * Holds a close icon, a FrameLayout container and a title TextView, each stored once in a final
 * field by the constructor, with no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconFrameBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView ivClose;
    public final android.widget.FrameLayout layoutContainer;
    public final android.widget.TextView tvTitle;

    /**
     * Stores the three views in argument order and forwards localFieldCount to ViewDataBinding.
     */
    protected IconFrameBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.ImageView ivClose, android.widget.FrameLayout layoutContainer, android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.layoutContainer = layoutContainer;
        this.tvTitle = tvTitle;
    }
}
