/*
 * Keeps final references to back and close images, a title text and a view pager, plus a protected
 * click-listener variable that subclasses can read.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ImageTextPagerBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final ImageView closeImage;
    public final TextView titleText;
    public final ViewPager pager;

    // variable
    protected View.OnClickListener clickHandler;

    /**
     * Both ImageView arguments share a type, so swapping backImage and closeImage compiles
     * silently but binds each to the other view.
     */
    protected ImageTextPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView backImage, ImageView closeImage, TextView titleText,
                                    ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.pager = pager;
    }
}
