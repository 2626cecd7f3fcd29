/*
 * Holds a banner frame and three text views as final references, and declares a protected
 * click-listener variable for subclasses.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {
    // fields
    public final FrameLayout bannerFrame;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    // variable
    protected View.OnClickListener clickHandler;

    /**
     * The three TextView arguments are bound by position as first, second and third. Reordering
     * them at a call site compiles but moves each role to another view.
     */
    protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FrameLayout bannerFrame, TextView firstText, TextView secondText,
                                   TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerFrame = bannerFrame;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
