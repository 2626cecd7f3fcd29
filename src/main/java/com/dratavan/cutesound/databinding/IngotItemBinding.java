/*
 * Holds a header view, a RecyclerView and a footer view. It declares an IngotPrizeViewModel
 * variable for a concrete binding to apply.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IngotItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View footerView;
    protected IngotItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View headerView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.footerView = footerView;
    }

    /**
     * Implementations store the model in mIngotItem. Null is accepted.
     */
    public abstract void setIngotItem(@Nullable com.dratavan.cutesound.ingot.model.IngotPrizeViewModel IngotItem);

    @Nullable
    protected com.dratavan.cutesound.ingot.model.IngotPrizeViewModel mIngotItem;
}
