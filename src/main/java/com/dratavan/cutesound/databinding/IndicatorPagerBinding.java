/*
 * Pairs a MagicIndicator with a ViewPager as final references set once in the constructor. This
 * class does not link them, so a caller must connect the indicator to the pager.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class IndicatorPagerBinding extends ViewDataBinding {
    public final MagicIndicator indicator;
    public final ViewPager pager;

    protected IndicatorPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MagicIndicator indicator, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.pager = pager;
    }
}
