/*
 * Holds a list page's RecyclerView, SmartRefreshLayout, title bar and empty-state text, and
 * requires subclasses to accept a click listener.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratavan.cutesound.base.TitleBar;

public abstract class SmartRefreshListBinding2  extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TitleBar titleBar;
    public final TextView emptyView;

    protected SmartRefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , TitleBar titleBar
        , TextView emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.emptyView = emptyView;
    }
    /**
     * Abstract, so the concrete binding defines where the listener is kept and which views it
     * reaches.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
