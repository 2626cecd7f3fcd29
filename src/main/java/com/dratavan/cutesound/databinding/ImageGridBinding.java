/*
 * Holds four image views, a grid RecyclerView and two text views of a layout. It declares one
 * click listener variable for concrete bindings to apply to them.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGridBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.ImageView imageFour;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView gridList;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    /**
     * Views are assigned once, in the exact parameter order the subclass passes.
     */
    protected ImageGridBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
        , android.widget.ImageView imageFour
        , androidx.recyclerview.widget.RecyclerView gridList
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.gridList = gridList;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    /**
     * Implementations keep the listener in mClickListener and rebind. A null listener is allowed.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    protected android.view.View.OnClickListener mClickListener;
}
