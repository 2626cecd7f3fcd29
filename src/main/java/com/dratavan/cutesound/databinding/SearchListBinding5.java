/*
 * Holds a search row (back, search and clear images, an EditText and a cancel text) and a list
 * inside a SmartRefreshLayout as final fields. setClickListener is declared so each subclass
 * decides how one listener reaches these views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SearchListBinding5 extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Available to the subclass implementation of setClickListener; it is null until assigned.
   */
  protected View.OnClickListener clickListener;

  protected SearchListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSearch, RecyclerView rvList, EditText etSearch,
      ImageView ivClear, SmartRefreshLayout refreshLayout, TextView tvCancel) {
    // Three of the first four parameters, and the fifth, are ImageView, so the order back, search,
    // then clear must be kept or the fields swap.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  /**
   * The annotation allows null, so implementations must cope with clearing the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
