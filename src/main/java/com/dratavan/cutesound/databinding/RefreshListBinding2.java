/*
 * Pairs a RecyclerView inside a SwipeRefreshLayout with a bindable BaseListViewModel, so list and
 * refresh state can come from the view model instead of the screen. The two views are fixed at
 * construction, and the model field stays null until it is assigned.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * List state source for the layout; null until a model is assigned.
     */
    @Bindable
    protected BaseListViewModel mViewModel;
    protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
