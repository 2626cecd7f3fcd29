/*
 * Abstract holder for a refreshable list screen with back and more icons and an empty-state block.
 * It holds the six views as final references assigned once in the constructor, plus a protected
 * BaseListViewModel slot that subclasses use when binding.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Left for the subclass; nothing here assigns it.
   */
  protected BaseListViewModel viewModel;

  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView moreIcon, LinearLayout emptyLayout, RecyclerView listView,
      SwipeRefreshLayout refreshLayout, TextView emptyText) {
    // Passes the listener-slot count to ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
