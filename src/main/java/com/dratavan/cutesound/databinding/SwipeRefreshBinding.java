/*
 * Exposes a RecyclerView and its SwipeRefreshLayout, and takes a BaseListViewModel through
 * setViewModel for the layout's expressions to read.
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

public abstract class SwipeRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected BaseListViewModel mViewModel;

  protected SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Pairs with the bindable mViewModel field; null is accepted.
   */
  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
}
