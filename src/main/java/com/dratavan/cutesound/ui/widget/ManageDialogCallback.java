/*
 * Connects a confirm dialog to member management: confirming calls muteMember on the wrapped click
 * handler, and cancelling is passed to the shared bottom-sheet cancel helper.
 */
package com.dratavan.cutesound.ui.widget;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class ManageDialogCallback implements DialogManager.ConfirmCallback {

    private final OtherUserInfoDialog.UserManageItemManageClickImpl manageClickImpl;

    public ManageDialogCallback(OtherUserInfoDialog.UserManageItemManageClickImpl manageClickImpl) {
        this.manageClickImpl = manageClickImpl;
    }

    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.handleCancel(this);
    }

    @Override
    public final void onOk() {
        manageClickImpl.muteMember();
    }
}
