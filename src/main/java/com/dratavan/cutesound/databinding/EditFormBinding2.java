/*
 * Keeps final references to the views of a two-field form, with no bound variables: a title text,
 * a confirm button, a form container, two edit fields and a title bar.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class EditFormBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final Button confirmButton;
    public final LinearLayout formLayout;
    public final EditText phoneEdit;
    public final EditText codeEdit;
    public final TitleBar titleBar;

    /**
     * phoneEdit and codeEdit are adjacent EditText parameters, so swapping them at a call site
     * compiles but makes each field read the other's input.
     */
    protected EditFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleText, Button confirmButton, LinearLayout formLayout,
                               EditText phoneEdit, EditText codeEdit, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.formLayout = formLayout;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.titleBar = titleBar;
    }
}
