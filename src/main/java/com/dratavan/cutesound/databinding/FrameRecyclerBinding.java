/*
 * Exposes a layout's frame container and its RecyclerView as final fields, with an abstract
 * setClickHandler for a subclass to implement.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final RecyclerView rvList;

    protected FrameRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContainer, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.rvList = rvList;
    }

    /**
     * No listener field is declared on this type, so where the listener is kept is up to the
     * subclass.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickListener);
}
