/*
 * Exposes the title bar, a SmartRefreshLayout and the RecyclerView it wraps for a list screen, and
 * accepts one click listener for the layout's expressions.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratavan.cutesound.base.TitleBar;

public abstract class FamilyCurrencyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  protected FamilyCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView contentList, SmartRefreshLayout refreshLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * The only input this binding declares. Null is permitted, and the concrete subclass decides
   * which views receive the listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
