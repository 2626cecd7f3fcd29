/*
 * Holds the views of a header block with a bindable click listener. The views are a
 * BannerViewPager in a RelativeLayout with a close icon, and a ConstraintLayout holding a
 * RecyclerView and a "more" text.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

public abstract class BannerHeaderBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public final @NonNull BannerViewPager bannerPager;
  public final @NonNull RelativeLayout bannerContainer;
  public final @NonNull ImageView closeIcon;
  public final @NonNull ConstraintLayout contentLayout;
  public final @NonNull RecyclerView listView;
  public final @NonNull TextView moreText;

  protected BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull BannerViewPager bannerPager, @NonNull RelativeLayout bannerContainer,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView listView, @NonNull TextView moreText) {
    // The six views are stored in parameter order, so a subclass must pass them in exactly this
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.bannerContainer = bannerContainer;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.moreText = moreText;
  }

}
