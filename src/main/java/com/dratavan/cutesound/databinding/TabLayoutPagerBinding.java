/*
 * Pairs a SlidingTabLayout with a ViewPager as final references set once in the constructor. The
 * tabs are not attached to the pager here, so callers must do that.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabLayoutPagerBinding extends ViewDataBinding {
    public final SlidingTabLayout tabLayout;
    public final ViewPager pager;

    protected TabLayoutPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    SlidingTabLayout tabLayout, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
