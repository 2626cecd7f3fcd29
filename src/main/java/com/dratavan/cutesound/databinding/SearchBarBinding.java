/*
 * Exposes the views of a search bar as final references assigned once in the constructor: an input
 * field, its container, a title bar and a submit text.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final LinearLayout container;
    public final TitleBar titleBar;
    public final TextView submitText;

    /**
     * Every argument has a distinct type, so the compiler catches a misordered call; null
     * arguments are stored as given, since nothing here checks them.
     */
    protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText inputEdit, LinearLayout container, TitleBar titleBar,
                               TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.container = container;
        this.titleBar = titleBar;
        this.submitText = submitText;
    }
}
