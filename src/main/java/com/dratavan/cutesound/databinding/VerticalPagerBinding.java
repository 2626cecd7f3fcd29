/*
 * Holds a single VerticalViewPager as a public final field, set once after the ViewDataBinding
 * constructor; no variables are bound.
 */
package com.dratavan.cutesound.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VerticalPagerBinding extends ViewDataBinding {
    @NonNull
    public final com.drarotra.dkplayer.widget.VerticalViewPager pager;
    protected VerticalPagerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.drarotra.dkplayer.widget.VerticalViewPager pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
    }

}
