/*
 * Holds final references to a tabbed record screen's SlidingTabLayout, title bar and ViewPager. It
 * has no bound variables, so connecting the tabs to the pages is done by whatever code uses it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratavan.cutesound.base.TitleBar;

public abstract class ActivitySilverBeanRecordBinding extends ViewDataBinding
{
    public final SlidingTabLayout tabLayout;
    public final TitleBar titleBar;
    public final ViewPager viewPager;

    protected ActivitySilverBeanRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, SlidingTabLayout tabLayout, TitleBar titleBar, ViewPager viewPager)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
