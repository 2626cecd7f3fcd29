/*
 * Holds a RecyclerView, its SwipeRefreshLayout and a TitleBar, and declares a BaseListViewModel
 * variable that a concrete binding supplies to these views.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RefreshListVmBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.dratavan.cutesound.base.TitleBar titleBar;
    protected RefreshListVmBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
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
     * Subclasses implement this to store the model in mViewModel and schedule a rebind. Null is
     * accepted by the annotation.
     */
    public abstract void setViewModel(@Nullable com.dratavan.cutesound.base.BaseListViewModel ViewModel);

    @Nullable
    protected com.dratavan.cutesound.base.BaseListViewModel mViewModel;
}
