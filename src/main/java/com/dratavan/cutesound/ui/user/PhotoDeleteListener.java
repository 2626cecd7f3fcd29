/*
 * Bridges a confirm dialog to photo deletion: confirming deletes the photo at a stored position in
 * UserModifyPhotosActivity. Cancelling does only what the interface default does.
 */
package com.dratavan.cutesound.ui.user;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class PhotoDeleteListener implements DialogManager.ConfirmCallback {
    private final UserModifyPhotosActivity activity;
    private final int position;

    public PhotoDeleteListener(UserModifyPhotosActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onCancel() {
        DialogManager.ConfirmCallback.super.onCancel();
    }

    @Override
    public final void onOk() {
        // Uses the position captured at construction, not one looked up when the dialog is
        // confirmed.
        activity.deletePhoto(position);
    }
}
