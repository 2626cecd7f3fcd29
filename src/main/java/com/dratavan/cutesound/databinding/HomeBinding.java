/*
 * Binds a home screen that combines an AppBarLayout, a SmartRefreshLayout with a TwoLevelHeader, a
 * MagicIndicator and a ViewPager, plus several images and a title text. All twelve references are
 * final and assigned once in the constructor, and no variables are declared.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public abstract class HomeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TwoLevelHeader header;
    public final ImageView bannerImage;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView moreImage;
    public final MagicIndicator indicator;
    /**
     * refreshLayout and header are separate fields; this class does not attach the header to the
     * refresh layout.
     */
    public final SmartRefreshLayout refreshLayout;
    public final ImageView topImage;
    public final AppBarLayout appBar;
    public final TextView titleText;
    public final ViewPager pager;

    /**
     * Takes 15 parameters: three for the base plus 12 views. The banner, back, share and more
     * images are four consecutive ImageViews, so a swap there compiles but binds the wrong image.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ConstraintLayout rootLayout, TwoLevelHeader header, ImageView bannerImage,
                          ImageView backImage, ImageView shareImage, ImageView moreImage,
                          MagicIndicator indicator, SmartRefreshLayout refreshLayout,
                          ImageView topImage, AppBarLayout appBar, TextView titleText, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.header = header;
        this.bannerImage = bannerImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.moreImage = moreImage;
        this.indicator = indicator;
        this.refreshLayout = refreshLayout;
        this.topImage = topImage;
        this.appBar = appBar;
        this.titleText = titleText;
        this.pager = pager;
    }
}
