/*
 * A confirmation-dialog callback whose OK makes the fragment cancel its outstanding invites.
 * Cancel uses the shared default handling from BottomSheetItemCallbackKt.
 */
package com.vallatec.live.room.pk.inroom;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class StartConfirmListener implements DialogManager.ConfirmCallback {
    private final StartJoinDialogFragment fragment;

    public StartConfirmListener(StartJoinDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.onCancel(this);
    }

    @Override
    public final void onOk() {
        this.fragment.cancelInvites();
    }
}
