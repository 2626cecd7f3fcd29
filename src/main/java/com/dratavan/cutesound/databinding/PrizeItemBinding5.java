/*
 * Holds the views of the item_diamond_box_result layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

/**
 * Abstract base with three views and one PrizeInfo variable; the concrete subclass implements
 * setPrizeInfo.
 */
public abstract class PrizeItemBinding5 extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final TextView tvPrizeName;

    @Bindable
    protected PrizeInfo prize;

    protected PrizeItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg,
            ImageView ivGift,
            TextView tvPrizeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivGift = ivGift;
        this.tvPrizeName = tvPrizeName;
    }

    /**
     * Abstract: the implementing subclass decides how a PrizeInfo, or null, reaches the views.
     */
    public abstract void setPrizeInfo(@Nullable PrizeInfo prizeInfo);
}
