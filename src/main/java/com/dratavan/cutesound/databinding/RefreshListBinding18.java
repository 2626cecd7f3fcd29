/*
 * Holds the views of a list layout, two RecyclerViews, a SwipeRefreshLayout, a
 * FloatingActionButton and a ConstraintLayout, together with a bindable BaseListViewModel slot for
 * subclass code to read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class RefreshListBinding18 extends ViewDataBinding {
  /**
   * Declared as the BaseListViewModel base type, so any subclass of it can be bound; null until
   * something sets it.
   */
  @Bindable
  protected BaseListViewModel viewModel;
  @NonNull
  public final FloatingActionButton fabAdd;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final ConstraintLayout layoutEmpty;
  @NonNull
  public final RecyclerView recyclerViewSecond;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Stores the five views in parameter order; the two RecyclerView parameters share a type, so
   * passing them swapped would still compile.
   */
  protected RefreshListBinding18(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, RecyclerView recyclerView, ConstraintLayout layoutEmpty,
      RecyclerView recyclerViewSecond, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.recyclerView = recyclerView;
    this.layoutEmpty = layoutEmpty;
    this.recyclerViewSecond = recyclerViewSecond;
    this.swipeRefresh = swipeRefresh;
  }
}
