/*
 * A SimpleCallback2 dialog callback whose OK makes the fragment show the start-PK dialog. Cancel
 * goes to the shared default in BottomSheetCallbackKt.
 */
package com.vallatec.live.room.pk.inroom;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class CancelConfirmListener implements DialogManager.SimpleCallback2 {
    private final StartJoinDialogFragment fragment;

    public CancelConfirmListener(StartJoinDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        BottomSheetCallbackKt.onCancel(this);
    }

    @Override
    public final void onOk() {
        this.fragment.showStartPkDialog();
    }
}
