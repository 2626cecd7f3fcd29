/*
 * Confirm callback for a dialog-manager prompt: OK asks the owning diamond box dialog to open
 * real-name authentication, and cancel is passed to a shared helper.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class DiamondBoxConfirmListener implements DialogManager.ConfirmCallback {

    private final DiamondBoxDialog owner;

    public DiamondBoxConfirmListener(DiamondBoxDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onOk() {
        owner.openRealNameAuth();
    }

    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.handleCancel(this);
    }
}
