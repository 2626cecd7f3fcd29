/*
 * Holds the views of the dialog_hour_tips layout that HourTipsFragment reads, and the variables it
 * sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Declares the two views and the data variable of dialog_hour_tips; DialogHourTipsBinding2
 * supplies the constructor arguments and implements the setter.
 */
public abstract class DialogHourTipsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout closeView;
    @NonNull
    public final ImageView ivTips;

    @Bindable
    protected Object mData;

    /**
     * _localFieldCount is the number of observed fields that the subclass declares.
     */
    protected DialogHourTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout closeView,
            ImageView ivTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeView = closeView;
        this.ivTips = ivTips;
    }

    /**
     * Implemented by the subclass, which stores the value and marks it dirty.
     */
    public abstract void setData(@Nullable Object data);
}
