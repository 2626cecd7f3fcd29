/*
 * Keeps final references to the views of a layout that holds an AppBarLayout, a SlidingTabLayout
 * and a ViewPager in a CoordinatorLayout, along with two nested bindings, CircleEditBinding and
 * MeCircleItemBinding2. The constructor stores each view and links the nested bindings to this
 * one, and a bindable click-listener slot is left for subclass code.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class TabPagerBinding6 extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener clickListener;
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final SlidingTabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ImageView ivBack;
  /**
   * Unlike the other fields this is a whole binding for an included layout, not a single view, so
   * its own views are reached through it.
   */
  @NonNull
  public final CircleEditBinding layoutHeader;
  @NonNull
  public final MeCircleItemBinding2 layoutBody;
  @NonNull
  public final LinearLayout layoutBottom;
  @NonNull
  public final TextView tvMore;
  @NonNull
  public final RelativeLayout layoutTab1;
  @NonNull
  public final RelativeLayout layoutTab2;
  @NonNull
  public final RelativeLayout layoutTab3;
  @NonNull
  public final TextView tvCount;

  protected TabPagerBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, SlidingTabLayout tabLayout, ViewPager viewPager,
      CoordinatorLayout coordinator, TextView tvTitle, ImageView ivBack,
      CircleEditBinding layoutHeader, MeCircleItemBinding2 layoutBody, LinearLayout layoutBottom,
      TextView tvMore, RelativeLayout layoutTab1, RelativeLayout layoutTab2,
      RelativeLayout layoutTab3, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.coordinator = coordinator;
    this.tvTitle = tvTitle;
    this.ivBack = ivBack;
    this.layoutHeader = layoutHeader;
    // Links the included binding to this one so its rebind requests go through this binding; it
    // must follow the assignment above because it reads the field.
    setContainedBinding(this.layoutHeader);
    this.layoutBody = layoutBody;
    setContainedBinding(this.layoutBody);
    this.layoutBottom = layoutBottom;
    this.tvMore = tvMore;
    this.layoutTab1 = layoutTab1;
    this.layoutTab2 = layoutTab2;
    this.layoutTab3 = layoutTab3;
    this.tvCount = tvCount;
  }
}
