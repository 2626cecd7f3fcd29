/*
 * Abstract data-binding holder for a pull-to-refresh list: a RecyclerView, a SwipeRefreshLayout,
 * and a BaseListViewModel slot for a subclass to bind.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class ListRefreshBinding extends ViewDataBinding {
  public final RecyclerView listRecycler;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null by Java default until a subclass assigns it.
   */
  protected BaseListViewModel mListViewModel;

  protected ListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecycler, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
  }
}
