/*
 * Gives a list screen typed access to its RecyclerView, search EditText, SwipeRefreshLayout and
 * title bar, plus a slot for a BaseListViewModel.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;

public abstract class BaseListBinding  extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final EditText searchEdit;
    public final SwipeRefreshLayout refreshLayout;
    public final TitleBar titleBar;
    /**
     * View model for the list. Nothing here assigns it, so it stays null until subclass code sets
     * it, and reading it before then gives null.
     */
    protected BaseListViewModel mViewModel;

    protected BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , EditText searchEdit
        , SwipeRefreshLayout refreshLayout
        , TitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

}
