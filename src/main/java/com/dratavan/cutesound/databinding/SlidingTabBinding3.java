/*
 * Holds the views of a layout with left and right ConstraintLayout areas and their icons, a title
 * TextView, a SlidingTabLayout and a ViewPager, with no data variables.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class SlidingTabBinding3 extends ViewDataBinding {

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final SlidingTabLayout slidingTabLayout;

  public final TextView rightButton;

  public final ViewPager contentPager;

  /**
   * The tab layout and the pager are only stored here; nothing links them, since no setup runs
   * beyond field assignment, so any linking happens outside this class.
   */
  protected SlidingTabBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, ImageView leftIcon,
      ImageView rightIcon, SlidingTabLayout slidingTabLayout, TextView rightButton, ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.slidingTabLayout = slidingTabLayout;
    this.rightButton = rightButton;
    this.contentPager = contentPager;
  }

}
