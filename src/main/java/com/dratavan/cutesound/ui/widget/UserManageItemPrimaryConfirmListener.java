/*
 * Confirmation callback for a DialogManager prompt: confirming calls clearGiftValue on the held
 * OtherUserInfoDialog.UserManageItemManageClickImpl, while cancelling hands this callback to the
 * shared ConfirmCallbackDefaults.onCancel.
 */
package com.dratavan.cutesound.ui.widget;

import com.dratavan.cutesound.common.widget.dialog.ConfirmCallbackDefaults;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class UserManageItemPrimaryConfirmListener implements DialogManager.ConfirmCallback {
    private final OtherUserInfoDialog.UserManageItemManageClickImpl impl;

    public UserManageItemPrimaryConfirmListener(OtherUserInfoDialog.UserManageItemManageClickImpl impl) {
        this.impl = impl;
    }

    @Override
    public void onCancel() {
        ConfirmCallbackDefaults.onCancel(this);
    }

    @Override
    public final void onOk() {
        impl.clearGiftValue();
    }
}
