/*
 * Holds the views of the layout_home_top_tag layout that HomeTopTagAdapter reads, and the
 * variables it sets.
 */
package com.dratavan.cutesound.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the runtime's subclass finds the three views and passes them in, with selectedView and
 * unselectedView typed as plain Views.
 */
public abstract class HomeTopTagBinding extends ViewDataBinding {
    @NonNull
    public final View selectedView;
    @NonNull
    public final TextView tvTagName;
    @NonNull
    public final View unselectedView;

    protected HomeTopTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View selectedView,
            TextView tvTagName,
            View unselectedView) {
        // Fields are final and assigned once, so callers always read the views found at inflation.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedView = selectedView;
        this.tvTagName = tvTagName;
        this.unselectedView = unselectedView;
    }
}
