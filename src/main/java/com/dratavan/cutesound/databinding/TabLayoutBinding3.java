/*
 * Holds the tab strip, title bar and pager of a tabbed page as public final fields, so callers can
 * connect the pager to the tabs. A concrete subclass supplies the views.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratavan.cutesound.base.TitleBar;

public abstract class TabLayoutBinding3  extends ViewDataBinding {
    public final SlidingTabLayout tabLayout;
    public final TitleBar titleBar;
    public final ViewPager viewPager;
    /**
     * Each field is set once here and stays fixed for the binding's life.
     */
    protected TabLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , SlidingTabLayout tabLayout
        , TitleBar titleBar
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

}
