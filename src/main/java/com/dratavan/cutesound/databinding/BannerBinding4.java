package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Declares a binding with a single BannerViewPager view, supplied by the subclass at construction.
 */
public abstract class BannerBinding4 extends ViewDataBinding {
  public final BannerViewPager bannerViewPager;

  protected BannerBinding4(Object component, View root, int fieldCount,
      BannerViewPager bannerViewPager) {
    // fieldCount is handed to ViewDataBinding before the view is stored.
    super(component, root, fieldCount);
    this.bannerViewPager = bannerViewPager;
  }
}
