/*
 * Exposes a form layout's title, submit button, input container, three edit fields, two icons,
 * title bar and hint text as final fields. It declares one bindable click listener that a concrete
 * subclass must store and apply.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.LinearLayout inputContainer;
    @NonNull
    public final android.widget.EditText firstInput;
    @NonNull
    public final android.widget.EditText secondInput;
    @NonNull
    public final android.widget.EditText thirdInput;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final com.dratavan.cutesound.base.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView hintText;
    protected EditInputBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.Button submitButton
        , android.widget.LinearLayout inputContainer
        , android.widget.EditText firstInput
        , android.widget.EditText secondInput
        , android.widget.EditText thirdInput
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , com.dratavan.cutesound.base.TitleBar titleBar
        , android.widget.TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.inputContainer = inputContainer;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.titleBar = titleBar;
        this.hintText = hintText;
    }

    /**
     * Subclasses implement this, usually by saving into mClickListener and requesting a rebind.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    /**
     * Nullable: a null listener is a legal bound value.
     */
    @Nullable
    protected android.view.View.OnClickListener mClickListener;
}
