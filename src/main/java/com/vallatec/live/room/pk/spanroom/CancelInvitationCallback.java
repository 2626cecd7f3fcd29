/*
 * Confirmation-dialog callback whose OK calls cancelInvitation on the fragment it was built with;
 * cancel is handed to BottomSheetCallbackKt.onCancel.
 */
package com.vallatec.live.room.pk.spanroom;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class CancelInvitationCallback implements DialogManager.SimpleCallback2 {
    private final SpanRoomMainFragment fragment;

    public CancelInvitationCallback(SpanRoomMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        BottomSheetCallbackKt.onCancel(this);
    }

    @Override
    public final void onOk() {
        // No arguments are passed; the fragment alone determines what gets cancelled.
        fragment.cancelInvitation();
    }
}
