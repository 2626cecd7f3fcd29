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
    public final android.widget.TextView cancelBtn;
    public final android.widget.TextView confirmBtn;
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.EditText etInput1;
    public final android.widget.EditText etInput2;
    public final android.widget.EditText etInput3;
    public final android.widget.ImageView ivClear1;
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
            , android.widget.TextView cancelBtn, android.widget.TextView confirmBtn, android.widget.LinearLayout containerLayout, android.widget.EditText etInput1, android.widget.EditText etInput2, android.widget.EditText etInput3, android.widget.ImageView ivClear1, android.widget.ImageView ivClear2, com.dratavan.cutesound.base.TitleBar titleBar, android.widget.TextView tvAlert, android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.containerLayout = containerLayout;
        this.etInput1 = etInput1;
        this.etInput2 = etInput2;
        this.etInput3 = etInput3;
        this.ivClear1 = ivClear1;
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
