/*
 * Holds a header's back, share, avatar and more images, a divider, a list and two texts as final
 * references. A click listener comes in through an abstract setter that a concrete subclass
 * implements.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
    // fields
    public final ImageView backImage;
    public final ImageView shareImage;
    public final View dividerView;
    public final ImageView avatarImage;
    public final ImageView moreImage;
    public final RecyclerView itemList;
    public final TextView titleText;
    public final TextView subtitleText;

    // variable
    protected View.OnClickListener clickHandler;

    /**
     * Four ImageViews sit around a plain View slot for the divider. That slot accepts any View, so
     * a misplaced image argument could land there without a compile error.
     */
    protected ListHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 ImageView backImage, ImageView shareImage, View dividerView,
                                 ImageView avatarImage, ImageView moreImage, RecyclerView itemList,
                                 TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.dividerView = dividerView;
        this.avatarImage = avatarImage;
        this.moreImage = moreImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Null is not rejected here; the subclass decides what a null listener means for the views.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
