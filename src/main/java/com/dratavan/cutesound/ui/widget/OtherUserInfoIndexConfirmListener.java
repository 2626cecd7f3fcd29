/*
 * DialogManager confirmation callback that holds a dialog and an index fixed at construction; OK
 * passes that index to OtherUserInfoDialog.setRoomRole, and cancel goes to
 * ConfirmCallbackDefaults.onCancel with this callback.
 */
package com.dratavan.cutesound.ui.widget;

import com.dratavan.cutesound.common.widget.dialog.ConfirmCallbackDefaults;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class OtherUserInfoIndexConfirmListener implements DialogManager.ConfirmCallback {
    private final OtherUserInfoDialog dialog;

    private final int index;

    public OtherUserInfoIndexConfirmListener(OtherUserInfoDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onCancel() {
        ConfirmCallbackDefaults.onCancel(this);
    }

    @Override
    public final void onOk() {
        dialog.setRoomRole(index);
    }
}
