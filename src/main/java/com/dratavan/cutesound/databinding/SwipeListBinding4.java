/*
 * Minimal holder for a list inside a SwipeRefreshLayout, exposing the RecyclerView and the refresh
 * layout as public final fields with no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The two views arrive from a subclass and are stored unchanged.
   */
  protected SwipeListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
  }
}
