/*
 * Confirmation callback for muting a mic member. The handler, mic info and seat position are fixed
 * at construction, and onOk forwards that info and position to handler.muteMember. onCancel defers
 * to BottomSheetItemCallbackKt.onCancel, passing this listener.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;

public final class MicMuteConfirmListener implements DialogManager.ConfirmCallback {
    private final MicMemberActionHandler handler;

    public MicMuteConfirmListener(MicMemberActionHandler handler, RoomMicInfo micInfo, int position) {
        this.handler = handler;
        this.micInfo = micInfo;
        this.position = position;
    }

    @Override
    public final void onOk() {
        this.handler.muteMember(this.micInfo, this.position);
    }

    private final RoomMicInfo micInfo;
    private final int position;

    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.onCancel(this);
    }
}
