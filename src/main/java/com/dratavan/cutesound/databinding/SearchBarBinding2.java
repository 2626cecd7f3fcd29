/*
 * Gives a search bar typed access to its clear button, input field, cancel label and hint label.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2  extends ViewDataBinding {
    public final ImageButton clearButton;
    public final EditText inputEdit;
    public final TextView cancelView;
    public final TextView hintView;

    /**
     * cancelView and hintView are both TextView, so swapping their arguments compiles but swaps
     * the two fields.
     */
    protected SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton clearButton
        , EditText inputEdit
        , TextView cancelView
        , TextView hintView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.inputEdit = inputEdit;
        this.cancelView = cancelView;
        this.hintView = hintView;
    }

}
