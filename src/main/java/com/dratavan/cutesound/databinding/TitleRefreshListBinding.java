/*
 * Holds the views of a layout that combines a title bar, several text views and a pull-to-refresh
 * list, all received from a subclass and kept in public final fields. Nothing here binds data; the
 * only state is a protected click listener that subclasses set and read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.TitleBar;

public abstract class TitleRefreshListBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TitleBar titleBar;

  public final TextView leftText;

  public final TextView rightText;

  public final TextView centerText;

  public final TextView hintText;

  public final TextView footerText;

  /**
   * No setter is declared in this class, so only subclasses assign the listener.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Several arguments share the TextView type, so their order alone decides which view lands in
   * titleText, leftText, rightText, centerText, hintText and footerText.
   */
  protected TitleRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TitleBar titleBar, TextView leftText, TextView rightText,
      TextView centerText, TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.leftText = leftText;
    this.rightText = rightText;
    this.centerText = centerText;
    this.hintText = hintText;
    this.footerText = footerText;
  }
}
