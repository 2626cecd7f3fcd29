/*
 * Holds the views of the fragment_silver_record layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

/**
 * Concrete bindings pass the two views to the constructor and implement setViewModel.
 */
public abstract class ListRefreshBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    protected BaseListViewModel viewModel;

    /**
     * The fields keep whatever views the subclass passes, in recyclerView, refreshLayout order.
     */
    protected ListRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
}
