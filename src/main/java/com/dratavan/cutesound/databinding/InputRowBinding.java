/*
 * Holds a single input row made of an EditText, a clear icon and a right-hand TextView. All three
 * are stored once in final fields, with no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InputRowBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText etInput;
    public final android.widget.ImageView ivClear;
    public final android.widget.TextView tvRight;

    /**
     * The third view arrives as the parameter ibHit and is exposed as the field tvRight.
     */
    protected InputRowBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.EditText etInput, android.widget.ImageView ivClear, android.widget.TextView ibHit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.tvRight = ibHit;
    }
}
