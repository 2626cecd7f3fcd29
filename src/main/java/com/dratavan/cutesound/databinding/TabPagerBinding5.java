/*
 * Holds the views of a tabbed pager screen: a header with left and right icons, a confirm Button,
 * a SlidingTabLayout, a ViewPager and one bindable click listener.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabPagerBinding5 extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClickListener;

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public final @NonNull Button confirmButton;
  public final @NonNull ImageView leftIcon;
  public final @NonNull ImageView rightIcon;
  public final @NonNull RelativeLayout headerLayout;
  public final @NonNull SlidingTabLayout tabLayout;
  public final @NonNull ViewPager viewPager;

  protected TabPagerBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Button confirmButton, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull RelativeLayout headerLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    // The views are only stored. Nothing in this class links tabLayout to viewPager.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.headerLayout = headerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
