/*
 * Holds the views of the list_item_price_record_ny layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dratavan.xchat_android_core.room.bean.PrizeInfo;

/**
 * Abstract binding with four views and one PrizeInfo variable. It binds nothing itself; a subclass
 * implements setPrizeInfo.
 */
public abstract class PrizeListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ImageView ivPrize;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected com.dratavan.xchat_android_core.room.bean.PrizeInfo mPrizeInfo;

    /**
     * Views arrive by position. tvSubtitle and tvTitle are both TextView, so swapping them
     * compiles but shows each text in the other view.
     */
    protected PrizeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llRoot,
            ImageView ivPrize,
            TextView tvSubtitle,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.ivPrize = ivPrize;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Null is allowed by the annotation; how the views react to it is left to the implementing
     * subclass.
     */
    public abstract void setPrizeInfo(@Nullable com.dratavan.xchat_android_core.room.bean.PrizeInfo prizeInfo);
}
