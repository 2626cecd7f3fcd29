/*
 * Exposes a tabbed pager screen as final fields set once by the constructor: a SlidingTabLayout, a
 * ViewPager, a title text and a divider inside a LinearLayout container.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class SlidingTabPagerBinding extends ViewDataBinding {
   public final LinearLayout container;

   public final SlidingTabLayout tabLayout;

   public final TextView titleText;

   public final View divider;

   public final ViewPager viewPager;

   protected SlidingTabPagerBinding(Object root, View view, int index, LinearLayout container,
            SlidingTabLayout tabLayout, TextView titleText, View divider,
            ViewPager viewPager) {
      // The base class is initialised before any view field is stored.
      super(root, view, index);
      this.container = container;
      this.tabLayout = tabLayout;
      this.titleText = titleText;
      this.divider = divider;
      this.viewPager = viewPager;
   }

}
