/*
 * Abstract data-binding holder for a room list screen: a container, two RecyclerViews (topRecycler
 * and listRecycler) and a SwipeRefreshLayout. The views are fixed at construction. The HomeRoomVm
 * view model arrives later through setViewModel, which a subclass implements, and mViewModel is
 * the protected slot for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.home.viewmodel.HomeRoomVm;

public abstract class HomeRoomListBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final RecyclerView topRecycler;

  public final RecyclerView listRecycler;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Starts as null, the Java default, until a subclass assigns it.
   */
  protected HomeRoomVm mViewModel;

  protected HomeRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, RecyclerView topRecycler, RecyclerView listRecycler,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.topRecycler = topRecycler;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(HomeRoomVm viewModel);
}
