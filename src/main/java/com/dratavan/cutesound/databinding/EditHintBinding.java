/*
 * Holds an EditText with a title, a count text and a confirm text. The four views are stored once
 * in final fields by the constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditHintBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText etInput;
    public final android.widget.TextView editText;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvConfirm;

    /**
     * Stores each view in argument order; localFieldCount goes straight to ViewDataBinding.
     */
    protected EditHintBinding(final Object bindingComponent, final View root, final int localFieldCount
            , android.widget.EditText etInput, android.widget.TextView editText, android.widget.TextView tvCount, android.widget.TextView tvConfirm
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.editText = editText;
        this.tvCount = tvCount;
        this.tvConfirm = tvConfirm;
    }
}
