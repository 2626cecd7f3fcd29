/*
 * Keeps a RecyclerView and its SwipeRefreshLayout for a refreshable list, and reserves a protected
 * BaseListViewModel field for subclasses.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class RefreshListBinding13 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * No setter is declared here, so only subclass code assigns this field; it is null until then.
   */
  protected BaseListViewModel mViewModel;

  /**
   * Both views arrive already looked up; the constructor only forwards the base arguments and
   * stores the two references.
   */
  protected RefreshListBinding13(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
