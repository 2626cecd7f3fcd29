/*
 * Exposes a tabbed page built from a MagicIndicator and a ViewPager, with a background image, a
 * divider, a title bar, and a more label with an arrow image.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class MagicTabBinding2  extends ViewDataBinding {
    public final ImageView backgroundView;
    /**
     * Typed as a plain View, so callers get only View methods unless they cast.
     */
    public final View dividerView;
    public final MagicIndicator indicator;
    public final TitleBar titleBar;
    public final TextView moreView;
    public final ImageView arrowView;
    public final ViewPager pager;

    /**
     * Two ImageView parameters, backgroundView first and arrowView sixth, must keep this order, or
     * each image lands in the other's field without a compile error.
     */
    protected MagicTabBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundView
        , View dividerView
        , MagicIndicator indicator
        , TitleBar titleBar
        , TextView moreView
        , ImageView arrowView
        , ViewPager pager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.dividerView = dividerView;
        this.indicator = indicator;
        this.titleBar = titleBar;
        this.moreView = moreView;
        this.arrowView = arrowView;
        this.pager = pager;
    }

}
