/*
 * Holds the views of a layout that has a frame container plus back and close image buttons. The
 * views are stored once in final fields by the constructor, which a concrete subclass calls.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameButtonsBinding extends ViewDataBinding {

    // views
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.ImageButton ibBack;
    public final android.widget.ImageButton ibClose;

    /**
     * A click listener kept for subclasses; this class declares no setter for it.
     */
    protected View.OnClickListener clickHandler;

    protected FrameButtonsBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.FrameLayout frameContainer, android.widget.ImageButton ibBack, android.widget.ImageButton ibClose
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.ibBack = ibBack;
        this.ibClose = ibClose;
    }
}
