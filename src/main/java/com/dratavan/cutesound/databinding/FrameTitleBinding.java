/*
 * Holds a FrameLayout container and a TitleBar for a titled frame layout. Both are stored once in
 * final fields by the constructor, and the layout has no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTitleBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout frameContainer;
    public final com.dratavan.cutesound.base.TitleBar titleBar;

    /**
     * The container comes first and the TitleBar second. localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected FrameTitleBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.FrameLayout frameContainer, com.dratavan.cutesound.base.TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.titleBar = titleBar;
    }
}
