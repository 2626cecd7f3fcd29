/*
 * Holds the views of the dialog_charge_diy layout for the binding that the data binding runtime
 * creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClickDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvGold;

    protected ClickDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText inputView,
            ImageView ivClose,
            TextView tvGold) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.ivClose = ivClose;
        this.tvGold = tvGold;
    }
}
