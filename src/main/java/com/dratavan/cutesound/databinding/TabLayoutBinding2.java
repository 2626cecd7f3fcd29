/*
 * Binds a SlidingTabLayout and a ViewPager framed by left and right LinearLayout areas, with one
 * bindable click listener set through setClickListener. The tab strip and the pager are separate
 * references, and this class does not link them to each other.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TabLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Backing field for setClickListener; null until a handler is set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    protected TabLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout leftLayout, LinearLayout rightLayout, SlidingTabLayout tabLayout,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Null is accepted and leaves the layout without a bound handler.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
