/*
 * Holds final references to a tabbed screen's icon, SlidingTabLayout, title bar and ViewPager,
 * with no bound variables. Code using it links the tab strip to the pager.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.dratavan.cutesound.base.TitleBar;

public abstract class VisitorTabBaseBinding extends ViewDataBinding
{
    public final ImageView icon;
    public final SlidingTabLayout tabLayout;
    public final TitleBar titleBar;
    public final ViewPager viewPager;

    /**
     * The parameter order matches the field order, so subclasses pass the icon, the tabs, the
     * title bar and then the pager.
     */
    protected VisitorTabBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, SlidingTabLayout tabLayout, TitleBar titleBar, ViewPager viewPager)
    {
        super( _bindingComponent, _root, _localFieldCount );
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
