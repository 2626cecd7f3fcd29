/*
 * Holds the RecyclerView, StatusLayout and SwipeRefreshLayout of a list layout as final fields. It
 * also declares a protected BaseListViewModel slot that the constructor leaves unset.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class StatusListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.dratavan.cutesound.common.widget.StatusLayout statusLayout;

    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    /**
     * Null after construction. No setter is declared here, so any value must come from a subclass.
     */
    protected BaseListViewModel viewModel;

    protected StatusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.dratavan.cutesound.common.widget.StatusLayout statusLayout,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.refreshLayout = refreshLayout;
    }
}
