/*
 * Abstract list binding with a FloatingActionButton, a RecyclerView, a SwipeRefreshLayout and an
 * empty view, plus a protected BaseListViewModel field for subclasses.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class FabListBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Declared as plain View, so only View-level operations such as setVisibility apply without a
   * cast.
   */
  public final View emptyView;

  /**
   * No setter is declared here; only subclasses assign the model.
   */
  protected BaseListViewModel mViewModel;

  /**
   * fab comes before the root layout in the argument list, so callers must follow this order
   * rather than the layout's nesting.
   */
  protected FabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView recyclerView, ConstraintLayout rootLayout,
      SwipeRefreshLayout refreshLayout, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }
}
