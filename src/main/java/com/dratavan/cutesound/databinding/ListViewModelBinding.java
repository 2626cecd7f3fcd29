/*
 * Holds the same two-view refresh list as SwipeListBinding4, but binds a BaseListViewModel to the
 * layout so its expressions can read list state.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class ListViewModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nothing in this class assigns it, so it reads null unless the setViewModel implementation
   * does.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  protected ListViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Annotated nullable, so null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
}
