/*
 * Connects RoomMsgActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up the indicator and pager by id and wires the root view's click to
 * onViewClicked. unbind clears the fields and the listener again.
 */
package com.dratavan.cutesound.avroom.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.widget.magicindicator.MagicIndicator;

public class RoomMsgActivity_ViewBinding implements Unbinder {
    private RoomMsgActivity target;

    private View rootView;

    public RoomMsgActivity_ViewBinding(final RoomMsgActivity target, View source) {
        this.target = target;

        View view;
        target.viewIndicator = Utils.findRequiredViewAsType(source, R.id.view_indicator, "field 'viewIndicator'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.root_view, "method 'onViewClicked'");
        // Kept so unbind can detach the click listener later.
        rootView = view;
        // ButterKnife's debouncing listener ignores quick repeat taps before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RoomMsgActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.viewIndicator = null;
        target.viewpager = null;

        rootView.setOnClickListener(null);
        rootView = null;
    }
}
