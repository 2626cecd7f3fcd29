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

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final MagicIndicator magicIndicator;

  public final ViewPager contentPager;

  /**
   * No variable field is declared here, so setClickListener must keep the listener in the
   * subclass; the views are fixed at construction.
   */
  protected TabIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTabs, View dividerOne, View dividerTwo, View dividerThree,
      MagicIndicator magicIndicator, ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTabs = llTabs;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.magicIndicator = magicIndicator;
    this.contentPager = contentPager;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

}
