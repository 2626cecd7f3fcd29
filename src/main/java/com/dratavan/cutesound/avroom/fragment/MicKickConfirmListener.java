/*
 * Confirmation callback for kicking a mic member. The constructor captures the handler, the mic
 * info and the seat position, and onOk passes that info and position to handler.kickMember. A
 * cancel is handed to BottomSheetItemCallbackKt.onCancel with this listener.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;

public final class MicKickConfirmListener implements DialogManager.ConfirmCallback {
    private final MicMemberActionHandler handler;

    public MicKickConfirmListener(MicMemberActionHandler handler, RoomMicInfo micInfo, int position) {
        this.handler = handler;
        this.micInfo = micInfo;
        this.position = position;
    }

    @Override
    public final void onOk() {
        this.handler.kickMember(this.micInfo, this.position);
    }

    private final RoomMicInfo micInfo;
    private final int position;

    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.onCancel(this);
    }
}
