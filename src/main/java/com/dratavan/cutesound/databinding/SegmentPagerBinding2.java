/*
 * Exposes a SegmentTabLayout, a ViewPager and a LinearLayout, all fixed at construction, and takes
 * a click handler through an abstract setter.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class SegmentPagerBinding2 extends ViewDataBinding {
  public final LinearLayout linearLayout;

  public final SegmentTabLayout tabLayout;

  public final ViewPager viewPager;

  protected SegmentPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, SegmentTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, and this class has no field to hold the handler, so any storage lives in the
   * subclass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
