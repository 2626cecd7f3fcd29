/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout from one list layout. Both are
 * final and assigned once, after ViewDataBinding receives the root and observed-field count.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
