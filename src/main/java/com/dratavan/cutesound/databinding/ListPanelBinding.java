/*
 * Wraps a panel with a top bar (icon, title, subtitle, arrow), a RecyclerView body, a footer and a
 * bottom area with left, right, more and close images. Every view is a final reference taken at
 * construction. The only variable input is one click listener, passed in through setClickListener,
 * so a single handler can serve all of the panel's tappable views. The list's adapter and layout
 * manager are not set here.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView moreImage;
    /**
     * Shows nothing until the owner gives it an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * A plain View used as a separator, so it has no typed widget API.
     */
    @NonNull
    public final View divider;
    /**
     * Backing field for setClickListener; null means no handler is bound.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextView titleText, ImageView arrowImage, LinearLayout footerLayout,
        ImageView closeImage, ImageView leftImage, ImageView rightImage, LinearLayout bottomLayout,
        ImageView moreImage, RecyclerView recyclerView, TextView subtitleText,
        RelativeLayout topLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.arrowImage = arrowImage;
        this.footerLayout = footerLayout;
        this.closeImage = closeImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.bottomLayout = bottomLayout;
        this.moreImage = moreImage;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.topLayout = topLayout;
        this.divider = divider;
    }
    /**
     * Null is accepted and drops the current handler. A concrete binding decides when the views
     * pick up the change.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
