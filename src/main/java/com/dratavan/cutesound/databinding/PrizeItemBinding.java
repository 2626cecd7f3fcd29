/*
 * Holds one prize entry, a root layout with the prize image and its name and count texts, and the
 * PrizeInfo a subclass binds into them.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

public abstract class PrizeItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ImageView ivPrize;

    @NonNull
    public final TextView tvPrizeName;

    @NonNull
    public final TextView tvPrizeCount;

    /**
     * Protected and without a setter here, so only subclasses or code in this package assign the
     * PrizeInfo.
     */
    @Bindable
    protected PrizeInfo mPrizeInfo;

    protected PrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llRoot, ImageView ivPrize, TextView tvPrizeName, TextView tvPrizeCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.ivPrize = ivPrize;
        this.tvPrizeName = tvPrizeName;
        this.tvPrizeCount = tvPrizeCount;
    }
}
