/*
 * The tab strip container: shows one navigator (set with setNavigator) and hands it the pager's
 * events, which ViewPagerHelper.bind forwards here.
 */
package com.dratavan.cutesound.ui.widget.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dratavan.cutesound.ui.widget.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    private IPagerNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pager events go only to the current navigator; with none set, they are dropped.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }

    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    /**
     * Replaces the shown navigator; a navigator that is a View fills this container.
     */
    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same navigator again does nothing, so it is not detached and reattached.
        if (mNavigator == navigator) {
            return;
        }
        if (mNavigator != null) {
            // The old navigator is told it is leaving before its view is removed.
            mNavigator.onDetachFromMagicIndicator();
        }
        mNavigator = navigator;
        // All child views are cleared, including the old navigator's view.
        removeAllViews();
        // A navigator that is not a View still gets pager events, but nothing is shown and
        // onAttachToMagicIndicator is not called.
        if (mNavigator instanceof View) {
            addView((View) mNavigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mNavigator.onAttachToMagicIndicator();
        }
    }
}
