/*
 * Holds the views of the item_diamond_box_jackpot layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public abstract class PrizeImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView prizeImage;

    @Bindable
    protected PrizeInfo prize;

    protected PrizeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView prizeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prizeImage = prizeImage;
    }

    public abstract void setPrizeInfo(@Nullable PrizeInfo prizeInfo);
}
