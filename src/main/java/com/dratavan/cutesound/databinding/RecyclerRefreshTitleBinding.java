/*
 * Declares the view fields for a layout with a title bar, a swipe-refreshable RecyclerView, an
 * empty-state text and a footer view. A concrete subclass supplies these views to the constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.TitleBar;

public abstract class RecyclerRefreshTitleBinding extends ViewDataBinding {
  public final android.widget.ImageView ivLeft;
  public final android.widget.ImageView ivRight;
  public final android.view.View divider;
  public final RecyclerView recyclerView;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public final com.dratavan.cutesound.base.TitleBar titleBar;
  public final TextView tvTitle;
  public final TextView tvEmpty;
  public final View viewFooter;

  /**
   * Several parameters share a type (two ImageViews and two TextViews), so a swapped argument
   * still compiles but points a field at the wrong view. Subclasses must pass the views in exactly
   * this order.
   */
  protected RecyclerRefreshTitleBinding(Object component, View root, int fieldCount,
      ImageView ivLeft, ImageView ivRight, View divider, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TitleBar titleBar, TextView tvTitle, TextView tvEmpty,
      View viewFooter) {
    // fieldCount goes to ViewDataBinding for tracking observable fields. The views are then stored
    // in final fields, so each is set exactly once.
    super(component, root, fieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvEmpty = tvEmpty;
    this.viewFooter = viewFooter;
  }
}
