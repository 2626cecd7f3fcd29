/*
 * Exposes the three views of a segmented-tab pager layout as final fields set once by the
 * constructor: a LinearLayout container, a SegmentTabLayout and a ViewPager. It also declares an
 * abstract click-listener setter.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {

    public final LinearLayout containerLayout;

    public final SegmentTabLayout segmentTab;

    public final ViewPager viewPager;

    protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerLayout,
            SegmentTabLayout segmentTab, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.segmentTab = segmentTab;
        this.viewPager = viewPager;
    }

    /**
     * No listener field exists in this class, so the implementing subclass must both store the
     * value and apply it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}
