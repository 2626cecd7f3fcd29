/*
 * Holds the header of a list screen: back, share and more icons, title, subtitle, count and action
 * texts, and a RecyclerView. One click listener, supplied through setClickListener, is the only
 * bindable input. The views are set once by the constructor and never replaced.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ImageView moreImage;
    /**
     * Needs an adapter and a layout manager from the owner before any items appear.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView actionText;
    @Bindable
    protected View.OnClickListener mClickListener;
    protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImage, ImageView shareImage, ImageView moreImage, RecyclerView recyclerView,
        TextView titleText, TextView subtitleText, TextView countText, TextView actionText) {
        // The superclass takes the root view and field count before the eight view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.moreImage = moreImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.actionText = actionText;
    }
    /**
     * Accepts null, which leaves the header's icons without a bound handler.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
