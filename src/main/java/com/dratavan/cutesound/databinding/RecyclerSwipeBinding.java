/*
 * Holds a layout's RecyclerView, SwipeRefreshLayout and title TextView as final fields. Callers
 * reach the views directly, and each binding keeps the same three views from construction onward,
 * since nothing here reassigns them.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerSwipeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;

    protected RecyclerSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
}
