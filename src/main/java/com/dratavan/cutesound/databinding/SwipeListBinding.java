/*
 * Holds a pull-to-refresh list layout: a RecyclerView inside a content area, an empty-state block
 * with its text, and the SwipeRefreshLayout around them. The bindable mViewModel is the list state
 * a subclass reads when binding, and no setter for it is declared on this type.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Typed as the base list model, so any BaseListViewModel subclass can be assigned to it; it is
     * protected, so only subclasses or code in this package can do so.
     */
    @Bindable
    protected BaseListViewModel mViewModel;

    protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList, ConstraintLayout clContent, LinearLayout llEmpty, TextView tvEmpty,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.clContent = clContent;
        this.llEmpty = llEmpty;
        this.tvEmpty = tvEmpty;
        this.refreshLayout = refreshLayout;
    }
}
