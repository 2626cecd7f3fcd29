/*
 * Binds a layout made of a LinearLayout, a RecyclerView, a SwipeRefreshLayout and a TextView to a
 * BaseListViewModel and a click listener, both held in protected fields.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class RefreshListBinding11 extends ViewDataBinding {

  /**
   * Declared without setters here, so viewModel and clickListener are written only by subclass
   * code and stay null otherwise.
   */
  protected BaseListViewModel viewModel;

  protected View.OnClickListener clickListener;

  public final LinearLayout blackLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView tvEmptyText;

  protected RefreshListBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blackLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackLayout = blackLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyText = tvEmptyText;
  }

}
