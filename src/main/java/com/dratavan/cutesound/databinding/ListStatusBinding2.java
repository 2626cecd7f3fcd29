/*
 * Holds the three views of a list screen with a status area and pull to refresh, assigned once by
 * the protected constructor, plus a slot for a list view model.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.common.widget.StatusLayout;

public abstract class ListStatusBinding2 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final StatusLayout statusLayout;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Not assigned anywhere in this class, so it stays null until a subclass sets it.
   */
  protected BaseListViewModel viewModel;

  protected ListStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StatusLayout statusLayout, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
  }
}
