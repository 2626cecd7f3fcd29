/*
 * Holds the views of a list screen: a root LinearLayout, a refreshable RecyclerView, a bottom bar,
 * a title bar and an empty-state text. It also keeps protected slots for a click listener and a
 * FamilyAccountDetailViewModel.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.family.FamilyAccountDetailViewModel;

public abstract class LinearListBinding2 extends ViewDataBinding {
  public final LinearLayout llRoot;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final LinearLayout llBottom;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public final com.dratavan.cutesound.base.TitleBar titleBar;
  public final TextView tvEmpty;
  /**
   * Neither field is set by the constructor, so both stay null until a subclass assigns them.
   */
  protected View.OnClickListener mClickListener;
  protected FamilyAccountDetailViewModel mViewModel;

  /**
   * llRoot and llBottom are both LinearLayouts, so only their position in this list tells them
   * apart.
   */
  protected LinearListBinding2(Object component, View root, int fieldCount,
      LinearLayout llRoot,
      RecyclerView recyclerView,
      LinearLayout llBottom,
      SwipeRefreshLayout refreshLayout,
      TitleBar titleBar,
      TextView tvEmpty) {
    // The views are stored after the superclass is set up, and being final they cannot be replaced
    // later.
    super(component, root, fieldCount);
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }
}
