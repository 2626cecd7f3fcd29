/*
 * Connects a confirmation dialog to one chosen member. Confirming asks the fragment to send that
 * member a PK invite, and cancelling falls back to the shared default cancel behavior.
 */
package com.vallatec.live.room.pk.inroom;

import com.vallatec.live.room.pk.inroom.bean.PkChatRoomMember;
import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class PkMemberConfirmListener implements DialogManager.ConfirmCallback {
    private final StartJoinDialogFragment fragment;
    private final PkChatRoomMember member;

    public PkMemberConfirmListener(StartJoinDialogFragment fragment, PkChatRoomMember member) {
        this.fragment = fragment;
        this.member = member;
    }

    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.onCancel(this);
    }

    @Override
    public final void onOk() {
        // The member is fixed when the listener is built, so the invite goes to whoever was chosen
        // when the dialog opened.
        this.fragment.sendPkInvite(this.member);
    }
}
