/*
 * Confirm-dialog callback for the circle detail screen: confirming calls deleteCircle() on the
 * activity passed in at construction, while cancelling keeps the interface's default onCancel
 * behaviour.
 */
package com.mellador.siyu.circle.activity;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class CircleDetailDialogListener implements DialogManager.ConfirmCallback {
    private final CircleDetailActivity circleDetailActivity;

    public CircleDetailDialogListener(CircleDetailActivity circleDetailActivity) {
        this.circleDetailActivity = circleDetailActivity;
    }

    @Override
    public void onCancel() {
        DialogManager.ConfirmCallback.super.onCancel();
    }

    @Override
    public final void onOk() {
        this.circleDetailActivity.deleteCircle();
    }
}
