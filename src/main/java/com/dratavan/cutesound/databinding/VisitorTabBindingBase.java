/*
 * Holds the views of the activity_visitor layout for the binding that the data binding runtime
 * creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.base.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class VisitorTabBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivVisitorClean;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final ViewPager vpVisitor;

    protected VisitorTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivVisitorClean,
            SlidingTabLayout tabLayout,
            TitleBar titleBar,
            ViewPager vpVisitor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVisitorClean = ivVisitorClean;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.vpVisitor = vpVisitor;
    }
}
