/*
 * Holds the views of the dialog_treasure_rules_box layout that TreasureRulesDialog reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableImagesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rightIcon;

    /**
     * Kept protected so that subclasses can hold the listener given to setClickListener; this
     * class only declares it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * A subclass supplies the one image view it found, and _localFieldCount gives its count of
     * observed fields.
     */
    protected ClickableImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView rightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightIcon = rightIcon;
    }

    /**
     * Each concrete binding decides which views the listener is attached to.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
