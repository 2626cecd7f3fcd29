/*
 * Abstract data-binding holder that pairs a SegmentTabLayout with a ViewPager. Both arrive through
 * the protected constructor and stay fixed in public final fields, and no binding variable is
 * declared.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class SegmentTabBinding extends ViewDataBinding {
  public final SegmentTabLayout segmentTabs;

  public final ViewPager viewPager;

  protected SegmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout segmentTabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentTabs = segmentTabs;
    this.viewPager = viewPager;
  }
}
