/*
 * Holds references to a layout's two buttons, icon, progress bar and four text views for a
 * concrete binding to fill. It declares no variables and no setters.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonProgressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView subText;
    @NonNull
    public final android.widget.TextView hintText;
    /**
     * Passes _localFieldCount on to ViewDataBinding as the number of observable local fields to
     * track. It then stores each view once in a public final field, in parameter order, so callers
     * must keep the order of the bindings.
     */
    protected ButtonProgressBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , android.widget.Button cancelButton
        , android.widget.ImageView iconImage
        , android.widget.ProgressBar progressBar
        , android.widget.TextView titleText
        , android.widget.TextView messageText
        , android.widget.TextView subText
        , android.widget.TextView hintText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.subText = subText;
        this.hintText = hintText;
    }

}
