/*
 * Holds a title bar, a MagicIndicator and a ViewPager from one layout so a screen can show paged
 * content under a title. There are no bindable variables, only view references fixed when the
 * object is built.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class TitlePagerBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager viewPager;
    protected TitlePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TitleBar titleBar, MagicIndicator magicIndicator, ViewPager viewPager) {
        // The superclass records the root view first; only then are the three final fields set.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
}
