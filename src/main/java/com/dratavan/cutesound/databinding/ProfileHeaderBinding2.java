/*
 * Holds the eight views of one layout as final fields: two images, a divider, a list inside a
 * swipe-to-refresh container, a relative container, a title bar and a text view. Code reaches them
 * without lookups, and since no bound variables are declared, subclasses only supply the views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.TitleBar;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEmpty;

  protected ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, ImageView ivAvatar, View divider, RecyclerView recyclerView,
      RelativeLayout rlContainer, SwipeRefreshLayout refreshLayout, TitleBar titleBar,
      TextView tvEmpty) {
    // The subclass passes the views in this parameter order; swapping the two ImageView arguments
    // still compiles but points each field at the other image.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivAvatar = ivAvatar;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }
}
