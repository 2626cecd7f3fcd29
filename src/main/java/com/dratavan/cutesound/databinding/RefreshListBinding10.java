/*
 * Holds the views of the fragment_team_list layout for the binding that the data binding runtime
 * creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Exposes the list and its pull-to-refresh container as public final fields, so screens use them
 * without findViewById; a concrete subclass receives the click listener.
 */
public abstract class RefreshListBinding10 extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected RefreshListBinding10(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvList,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Abstract here; the subclass decides which views get the listener and when it is applied, and
     * null is allowed by the annotation.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
