/*
 * DialogManager confirmation callback bound to one OtherUserInfoDialog: OK calls that dialog's
 * sendAllBagGifts, and cancel is passed to the shared ConfirmCallbackDefaults.onCancel handler
 * with this callback.
 */
package com.dratavan.cutesound.ui.widget;

import com.dratavan.cutesound.common.widget.dialog.ConfirmCallbackDefaults;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class OtherUserInfoConfirmListener implements DialogManager.ConfirmCallback {
    private final OtherUserInfoDialog dialog;

    public OtherUserInfoConfirmListener(OtherUserInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        ConfirmCallbackDefaults.onCancel(this);
    }

    @Override
    public final void onOk() {
        dialog.sendAllBagGifts();
    }
}
