/*
 * Exposes the views of an input dialog as final fields: title and content labels, an edit field,
 * hint, tip, count and error texts, and confirm and cancel buttons. The only bindable input is one
 * click listener. Reading the typed text and deciding what the counter and error texts show is
 * left to the code that owns the dialog; this class only carries the references.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;

public abstract class InputDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final SuperTextView titleText;
    @NonNull
    public final SuperTextView contentText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView errorText;
    /**
     * One handler for the dialog's clickable views. It stays null until a value is assigned.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button confirmButton, Button cancelButton, EditText inputEdit, SuperTextView titleText,
        SuperTextView contentText, TextView hintText, TextView tipText, TextView countText,
        TextView errorText) {
        // Must come first, so the superclass holds the root view before the nine views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
        this.contentText = contentText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.countText = countText;
        this.errorText = errorText;
    }
}
