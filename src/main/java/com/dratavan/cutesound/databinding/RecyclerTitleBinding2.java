/*
 * Holds the two views of a layout made of a RecyclerView under a TitleBar. Both are stored once in
 * final fields by the constructor and have no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTitleBinding2 extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.dratavan.cutesound.base.TitleBar titleBar;

    /**
     * A concrete subclass passes the RecyclerView first and the TitleBar second. localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected RecyclerTitleBinding2(final Object bindingComponent, final View root, final int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView, com.dratavan.cutesound.base.TitleBar titleBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
