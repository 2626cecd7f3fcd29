/*
 * Holds the title bar and view pager of a paged screen as final fields, each assigned once by the
 * constructor. It declares no variables or setters.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.base.TitleBar;

public abstract class TitleBarPagerBinding extends ViewDataBinding {
   public final TitleBar titleBar;

   public final ViewPager viewPager;

   protected TitleBarPagerBinding(Object root, View view, int index, TitleBar titleBar,
            ViewPager viewPager) {
      super(root, view, index);
      this.titleBar = titleBar;
      this.viewPager = viewPager;
   }

}
