/*
 * Confirmation callback for locking a mic seat. The constructor fixes the lock handler, mic info
 * and position, and onOk hands that info and position to handler.lockMic. Cancelling goes to
 * BottomSheetItemCallbackKt.onCancel with this listener as argument.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;

public final class MicLockConfirmListener implements DialogManager.ConfirmCallback {
    private final MicLockActionHandler handler;

    public MicLockConfirmListener(MicLockActionHandler handler, RoomMicInfo micInfo, int position) {
        this.handler = handler;
        this.micInfo = micInfo;
        this.position = position;
    }

    @Override
    public final void onOk() {
        this.handler.lockMic(this.micInfo, this.position);
    }

    private final RoomMicInfo micInfo;
    private final int position;

    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.onCancel(this);
    }
}
