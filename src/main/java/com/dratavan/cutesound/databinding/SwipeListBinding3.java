/*
 * Exposes a RecyclerView inside a SwipeRefreshLayout and an empty-state RelativeLayout. It keeps a
 * bindable BaseListViewModel field that subclasses can read, but declares no setter for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class SwipeListBinding3 extends ViewDataBinding {
  @Bindable
  protected BaseListViewModel mViewModel;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final RelativeLayout emptyRelayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected SwipeListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentList, RelativeLayout emptyRelayout, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.emptyRelayout = emptyRelayout;
    this.refreshLayout = refreshLayout;
  }
}
