/*
 * Binds one gift wall cell, with name and count text views, to a bindable GiftWallInfo held in
 * mGiftWallInfo.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;

public abstract class GiftWallItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    /**
     * The gift wall entry shown in the cell; null until a value is assigned.
     */
    @Bindable
    protected GiftWallInfo mGiftWallInfo;
    protected GiftWallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView nameText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.countText = countText;
    }
}
