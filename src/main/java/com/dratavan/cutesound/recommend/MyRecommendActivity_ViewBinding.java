/*
 * Binds MyRecommendActivity's tab strip and pager fields to their views by id and clears them
 * again on unbind. Each lookup is required, so a layout missing either id fails at bind time.
 */
package com.dratavan.cutesound.recommend;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public class MyRecommendActivity_ViewBinding implements Unbinder {
    private MyRecommendActivity target;

    public MyRecommendActivity_ViewBinding(MyRecommendActivity target, View source) {
        this.target = target;

        target.viewIndicator = Utils.findRequiredViewAsType(source, R.id.view_indicator, "field 'viewIndicator'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyRecommendActivity target = this.target;
        // A second unbind call throws, since target is cleared after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewIndicator = null;
        target.viewpager = null;
    }
}
