/*
 * Holds a RecyclerView inside a SwipeRefreshLayout plus a TitleBar, stored once as public final
 * fields for the concrete binding and its callers.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.dratavan.cutesound.base.TitleBar titleBar;
    protected RefreshListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.dratavan.cutesound.base.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * A protected slot with no setter in this class, so only subclasses or same-package code
     * assign it.
     */
    protected com.dratavan.cutesound.base.BaseListViewModel mViewModel;

}
