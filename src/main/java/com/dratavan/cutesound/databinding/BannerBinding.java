/*
 * Binds a BannerViewPager and a text indicator, plus a bindable click listener. The indicator is a
 * plain TextView, so keeping its text in step with the current banner page is up to the owner.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class BannerBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerPager;
    @NonNull
    public final TextView indicatorText;
    @Bindable
    protected View.OnClickListener mClickListener;
    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerViewPager bannerPager, TextView indicatorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
        this.indicatorText = indicatorText;
    }
}
