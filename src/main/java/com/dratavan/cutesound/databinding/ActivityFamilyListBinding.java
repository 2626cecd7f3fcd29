/*
 * Holds a list screen's search input, pull-to-refresh container, recycler list and title bar as
 * final fields. It also keeps a BaseListViewModel reference for the concrete subclass to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;

public abstract class ActivityFamilyListBinding extends ViewDataBinding
{
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final SwipeRefreshLayout refreshLayout;
    public final TitleBar titleBar;
    /**
     * No setter is declared for it in this class; it starts null, and the subclass decides how it
     * is assigned.
     */
    protected BaseListViewModel viewModel;

    protected ActivityFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, EditText searchInput, SwipeRefreshLayout refreshLayout, TitleBar titleBar)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }
}
