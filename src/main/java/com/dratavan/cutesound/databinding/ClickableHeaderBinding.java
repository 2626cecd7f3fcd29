/*
 * Holds a header's ConstraintLayout root, an inner FrameLayout and a close image, and requires
 * subclasses to accept one click handler.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableHeaderBinding  extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final ImageView closeView;

    protected ClickableHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , FrameLayout frameLayout
        , ImageView closeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.closeView = closeView;
    }
    /**
     * Abstract setter: the concrete binding decides where the handler is kept and which views it
     * is attached to.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
