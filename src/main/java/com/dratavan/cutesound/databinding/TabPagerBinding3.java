/*
 * Holds final references to a sliding tab strip, a title bar and a view pager. Each is assigned
 * once in the constructor, so callers can wire tabs to pages without looking the views up.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratavan.cutesound.base.TitleBar;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    public final SlidingTabLayout tabLayout;
    public final TitleBar titleBar;
    public final ViewPager viewPager;

    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                               SlidingTabLayout tabLayout, TitleBar titleBar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
