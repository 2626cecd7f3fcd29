/*
 * Holds the views of a search list screen and one bindable BaseListViewModel for the layout's
 * expressions. The views are a title bar, a search box, a swipe-to-refresh container and a
 * RecyclerView.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.TitleBar;

public abstract class SearchListBinding3 extends ViewDataBinding {
  /**
   * The model starts null and has no setter in this class, so expressions that read it see null
   * until a subclass assigns it.
   */
  @Bindable
  protected BaseListViewModel mViewModel;

  public final @NonNull RecyclerView listView;
  public final @NonNull EditText searchInput;
  public final @NonNull SwipeRefreshLayout refreshLayout;
  public final @NonNull TitleBar titleBar;

  protected SearchListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RecyclerView listView, @NonNull EditText searchInput,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.searchInput = searchInput;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

}
