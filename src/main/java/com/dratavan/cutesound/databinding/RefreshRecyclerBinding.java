/*
 * Combines a pull-to-refresh RecyclerView with a page-status view that is inflated only when
 * needed. No bindable variables are kept, so every state change is made on the views directly.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * A ViewStubProxy stands for a ViewStub. The status layout is inflated only on demand, so its
     * root stays null until then and callers should check isInflated before using it.
     */
    @NonNull
    public final ViewStubProxy pageStatus;
    protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ViewStubProxy pageStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.pageStatus = pageStatus;
    }
}
