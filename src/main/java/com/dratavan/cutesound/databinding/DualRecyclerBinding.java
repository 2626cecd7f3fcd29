/*
 * Holds two RecyclerViews, a SwipeRefreshLayout, a TitleBar and a TextView for one layout, each
 * fixed at construction, with no bound variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.TitleBar;

public abstract class DualRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleBar titleBar;

  public final TextView textView;

  /**
   * recyclerView and secondRecyclerView share a type, so only their argument order decides which
   * list lands in which field.
   */
  protected DualRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView secondRecyclerView,
      SwipeRefreshLayout refreshLayout, TitleBar titleBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.textView = textView;
  }
}
