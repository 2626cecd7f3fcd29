/*
 * Abstract holder for a list screen made of a RecyclerView, a StatusLayout and a
 * SwipeRefreshLayout; its one bindable variable is a BaseListViewModel, set through setViewModel.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.common.widget.StatusLayout;

public abstract class StatusListBinding3 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final StatusLayout statusLayout;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Protected so that a subclass can keep the model passed to setViewModel and read it when it
   * applies bindings.
   */
  protected BaseListViewModel mViewModel;

  protected StatusListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StatusLayout statusLayout, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusLayout = statusLayout;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract; the concrete subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(BaseListViewModel viewModel);
}
