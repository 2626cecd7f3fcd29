/*
 * Abstract base for a title bar layout binding that stores the TitleBar root, its left and right
 * icons, the title text and the right text as public final fields. The protected clickListener is
 * left for subclasses to set and apply; this class only forwards construction arguments to
 * ViewDataBinding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.TitleBar;

public abstract class TitleBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView rightText;
    /**
     * Not assigned in this class, so it stays null until a subclass sets it.
     */
    protected View.OnClickListener clickListener;

    protected TitleBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView leftIcon
            , ImageView rightIcon
            , TextView titleText
            , TitleBar titleBar
            , TextView rightText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.titleBar = titleBar;
        this.rightText = rightText;
    }
}
