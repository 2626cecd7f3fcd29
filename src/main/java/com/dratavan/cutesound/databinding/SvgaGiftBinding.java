/*
 * Holds the views of a gift panel: an SVGAImageView, two side images, a container, two
 * RecyclerViews, three text views and a divider. It declares one click listener variable for a
 * concrete binding to hand to them.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SvgaGiftBinding extends ViewDataBinding {
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaImage;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listOne;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listTwo;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.view.View divider;
    /**
     * Stores the ten views once in parameter order after ViewDataBinding is constructed, so the
     * order must match the subclass.
     */
    protected SvgaGiftBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.opensource.svgaplayer.SVGAImageView svgaImage
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , android.widget.LinearLayout containerLayout
        , androidx.recyclerview.widget.RecyclerView listOne
        , androidx.recyclerview.widget.RecyclerView listTwo
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImage = svgaImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.containerLayout = containerLayout;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.divider = divider;
    }

    /**
     * Subclasses implement this by storing the listener in mClickListener and requesting a rebind.
     * Null is allowed.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    protected android.view.View.OnClickListener mClickListener;
}
