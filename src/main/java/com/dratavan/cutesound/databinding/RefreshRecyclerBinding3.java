/*
 * Exposes a SwipeRefreshLayout, a RecyclerView and a RelativeLayout named rlEmpty, and holds a
 * BaseListViewModel in a protected field for a subclass to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class RefreshRecyclerBinding3 extends ViewDataBinding {

  /**
   * No setter is declared here, so the model stays null unless subclass code stores one.
   */
  protected BaseListViewModel viewModel;

  public final RecyclerView recyclerView;

  public final RelativeLayout rlEmpty;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The three view parameters have distinct types, so passing them out of order fails to compile
   * rather than miswiring a field.
   */
  protected RefreshRecyclerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlEmpty, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlEmpty = rlEmpty;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

}
