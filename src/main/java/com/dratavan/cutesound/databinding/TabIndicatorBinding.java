/*
 * Holds the views of a tab layout: a LinearLayout, three plain View references, a MagicIndicator
 * and a ViewPager. It declares only a click listener setter for a subclass.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class TabIndicatorBinding extends ViewDataBinding {

  public final LinearLayout llTabs;

  public final View lineOne;

  public final View lineTwo;

  public final View lineThree;

  public final MagicIndicator magicIndicator;

  public final ViewPager viewPager;

  /**
   * No variable field is declared here, so setClickListener must keep the listener in the
   * subclass; the views are fixed at construction.
   */
  protected TabIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabs, View lineOne, View lineTwo, View lineThree,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabs = llTabs;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.lineThree = lineThree;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

}
