/*
 * Abstract data-binding holder that pairs a MagicIndicator tab strip with a ViewPager. It also
 * holds a ViewStubProxy, whose page container is inflated only when asked for. The views come from
 * a subclass through the constructor, and no binding variable is declared.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class MagicTabBinding extends ViewDataBinding {
  public final MagicIndicator tabIndicator;

  public final ViewPager viewPager;

  public final ViewStubProxy pageContainer;

  protected MagicTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabIndicator, ViewPager viewPager, ViewStubProxy pageContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.pageContainer = pageContainer;
  }
}
