/*
 * Gives an edit screen typed access to its input field, title bar and confirm label.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class EditTitleBinding  extends ViewDataBinding {
    public final EditText inputEdit;
    public final TitleBar titleBar;
    public final TextView confirmView;

    /**
     * Each view is stored once in a final field, so showing a different view needs a new binding.
     */
    protected EditTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText inputEdit
        , TitleBar titleBar
        , TextView confirmView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.titleBar = titleBar;
        this.confirmView = confirmView;
    }

}
