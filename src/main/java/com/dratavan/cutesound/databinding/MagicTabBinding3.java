/*
 * Exposes the views of a tabbed screen: a background image, a header ConstraintLayout, a content
 * LinearLayout, a MagicIndicator tab strip, a divider and a ViewPager for the pages. It holds no
 * bound variables, so it acts purely as a typed view holder that a subclass fills through the
 * constructor.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class MagicTabBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView ivTabBg;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * viewDivider is typed as a plain View, so any kind of view in that slot is accepted.
   */
  protected MagicTabBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTabBg, ConstraintLayout layoutHeader, LinearLayout layoutContent,
      MagicIndicator magicIndicator, View viewDivider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTabBg = ivTabBg;
    this.layoutHeader = layoutHeader;
    this.layoutContent = layoutContent;
    this.magicIndicator = magicIndicator;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }
}
