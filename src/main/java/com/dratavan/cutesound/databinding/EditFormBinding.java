/*
 * Abstract binding for an edit form with up to three EditText inputs, two clear icons, an alert
 * text, a title and cancel and confirm buttons inside a LinearLayout under a TitleBar. The eleven
 * views are stored once in final fields, and the click listener enters only through
 * setClickHandler, which a subclass supplies.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditFormBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView cancelView;
    public final android.widget.TextView submitView;
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.EditText inputThree;
    public final android.widget.EditText inputOne;
    public final android.widget.EditText inputTwo;
    public final android.widget.ImageView iconTwo;
    public final android.widget.ImageView ivClear2;
    public final com.dratavan.cutesound.base.TitleBar titleBar;
    public final android.widget.TextView tvAlert;
    public final android.widget.TextView tvTitle;

    /**
     * Stays null until the subclass's setClickHandler stores a listener.
     */
    protected View.OnClickListener clickHandler;

    /**
     * The views are stored one-to-one in argument order. A subclass that passes them out of order
     * ends up with fields pointing at the wrong widgets.
     */
    protected EditFormBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.TextView cancelView, android.widget.TextView submitView, android.widget.LinearLayout containerLayout, android.widget.EditText inputThree, android.widget.EditText inputOne, android.widget.EditText inputTwo, android.widget.ImageView iconTwo, android.widget.ImageView ivClear2, com.dratavan.cutesound.base.TitleBar titleBar, android.widget.TextView tvAlert, android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.submitView = submitView;
        this.containerLayout = containerLayout;
        this.inputThree = inputThree;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.iconTwo = iconTwo;
        this.ivClear2 = ivClear2;
        this.titleBar = titleBar;
        this.tvAlert = tvAlert;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract; how the listener is stored and which views it reaches is decided by the subclass.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
