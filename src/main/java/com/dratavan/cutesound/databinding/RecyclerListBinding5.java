/*
 * Declares the views of a simple list screen, a RecyclerView inside a SwipeRefreshLayout under a
 * title bar, plus a protected slot for a BaseListViewModel.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
  /**
   * The constructor does not set this field, so it is null until a subclass assigns it.
   */
  protected BaseListViewModel mViewModel;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout refreshLayout;
  public final com.dratavan.cutesound.base.TitleBar titleBar;
  /**
   * The three views differ in type, so a wrong argument order fails to compile.
   */
  protected RecyclerListBinding5(Object component, View root, int fieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(component, root, fieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
