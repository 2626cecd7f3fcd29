/*
 * Confirmation-dialog callback whose OK calls cancelSpanInvitation on its fragment; cancel is
 * handed to BottomSheetCallbackKt.onCancel.
 */
package com.vallatec.live.room.pk.spanroom;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class CancelSpanInvitationCallback implements DialogManager.SimpleCallback2 {
    private final SpanRoomMainFragment fragment;

    public CancelSpanInvitationCallback(SpanRoomMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        BottomSheetCallbackKt.onCancel(this);
    }

    @Override
    public final void onOk() {
        // Differs from CancelInvitationCallback only in the fragment method it calls.
        fragment.cancelSpanInvitation();
    }
}
