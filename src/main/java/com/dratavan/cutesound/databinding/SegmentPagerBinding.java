/*
 * Holds the views of the fragment_ranking_list layout for the binding that the data binding
 * runtime creates for it.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Gives the segmented tab bar, its pager and the two side icons to the owning screen as fields;
 * the class has no variables or setters, so only the views are shared.
 */
public abstract class SegmentPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final SegmentTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * leftIcon and rightIcon share the ImageView type, so only argument order keeps them apart;
     * any linking of tabs to pages happens outside this class.
     */
    protected SegmentPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftIcon,
            ImageView rightIcon,
            SegmentTabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
