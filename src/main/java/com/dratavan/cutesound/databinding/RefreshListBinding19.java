/*
 * Ties together a pull-to-refresh list screen: a SwipeRefreshLayout, a StatusLayout, a main and a
 * second RecyclerView, a floating add button and a ConstraintLayout root. A BaseListViewModel is
 * the bindable variable, so layout expressions can read list state from it; no setter for it is
 * declared here.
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
import com.dratavan.cutesound.common.widget.StatusLayout;

public abstract class RefreshListBinding19 extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Null until assigned. Being protected, it is reachable from subclasses and from other classes
   * in this package.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * Stores each view in its field in argument order; fabAdd comes first even though layoutRoot is
   * the container.
   */
  protected RefreshListBinding19(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, RecyclerView recyclerMain, ConstraintLayout layoutRoot,
      RecyclerView recyclerSecond, StatusLayout statusLayout, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.recyclerMain = recyclerMain;
    this.layoutRoot = layoutRoot;
    this.recyclerSecond = recyclerSecond;
    this.statusLayout = statusLayout;
    this.swipeRefresh = swipeRefresh;
  }
}
