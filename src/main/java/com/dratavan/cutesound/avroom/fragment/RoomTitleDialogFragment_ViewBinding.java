/*
 * Binds the four view fields of RoomTitleDialogFragment and routes clicks on edit, report and
 * cancel to its onViewClicked. Every click passes through a DebouncingOnClickListener, which drops
 * a repeat click that comes too soon after the one before. The clickable views are also kept here,
 * so unbind can remove their listeners before it drops the references.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tiaopi.live.R;

public class RoomTitleDialogFragment_ViewBinding implements Unbinder {
    private RoomTitleDialogFragment target;

    /**
     * These are kept only so that unbind can detach the listeners. tv_cancel has no field on the
     * target, so cancelView is the only reference to that view.
     */
    private View editView;
    private View reportView;
    private View cancelView;

    public RoomTitleDialogFragment_ViewBinding(RoomTitleDialogFragment target, View source) {
        this.target = target;

        target.tvDialogDesc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_desc, "field 'tvDialogDesc'", TextView.class);
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);

        View view;
        // Looked up first as a plain View so that one reference serves both the typed field cast
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
        target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RoomTitleDialogFragment target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogDesc = null;
        target.tvTopic = null;
        target.tvEdit = null;
        target.tvReport = null;

        // Each listener holds the target, so the listeners are removed; otherwise the views would
        // keep the popup reachable.
        editView.setOnClickListener(null);
        editView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
