/*
 * DialogManager confirmation callback bound to one MyUserInfoDialog: OK calls that dialog's
 * clearGiftValue, and cancel is passed to the shared ConfirmCallbackDefaults.onCancel handler with
 * this callback.
 */
package com.dratavan.cutesound.ui.widget;

import com.dratavan.cutesound.common.widget.dialog.ConfirmCallbackDefaults;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class MyUserInfoConfirmListener implements DialogManager.ConfirmCallback {
    private final MyUserInfoDialog dialog;

    public MyUserInfoConfirmListener(MyUserInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        ConfirmCallbackDefaults.onCancel(this);
    }

    @Override
    public final void onOk() {
        dialog.clearGiftValue();
    }
}
