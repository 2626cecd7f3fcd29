package com.dratavan.cutesound.ui.stackviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The gift wall pager: a ViewPager whose page changes jump straight to the page, without the
 * sliding animation.
 */
public class ViewPagerSkip extends ViewPager {
    public ViewPagerSkip(Context context) {
        super(context);
    }

    public ViewPagerSkip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
