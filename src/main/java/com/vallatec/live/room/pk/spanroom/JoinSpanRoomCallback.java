/*
 * Confirmation-dialog callback that, on OK, asks the given fragment to join the given room; cancel
 * is handed to BottomSheetCallbackKt.onCancel.
 */
package com.vallatec.live.room.pk.spanroom;

import com.vallatec.live.room.pk.spanroom.bean.SpanRoomItemBean;
import com.dratavan.cutesound.common.widget.dialog.BottomSheetCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class JoinSpanRoomCallback implements DialogManager.SimpleCallback2 {
    private final SpanRoomMainFragment fragment;

    /**
     * Captured when the dialog is built, so OK joins the room chosen at that moment.
     */
    private final SpanRoomItemBean room;

    public JoinSpanRoomCallback(SpanRoomMainFragment fragment, SpanRoomItemBean room) {
        this.fragment = fragment;
        this.room = room;
    }

    @Override
    public void onCancel() {
        BottomSheetCallbackKt.onCancel(this);
    }

    @Override
    public final void onOk() {
        fragment.joinRoom(room);
    }
}
