/*
 * Confirmation callback for unlocking a mic seat. It keeps the lock handler, mic info and position
 * given at construction, and onOk passes that info and position to handler.unlockMic. onCancel
 * forwards to BottomSheetItemCallbackKt.onCancel, giving it this listener.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;

public final class MicUnlockConfirmListener implements DialogManager.ConfirmCallback {
    private final MicLockActionHandler handler;

    public MicUnlockConfirmListener(MicLockActionHandler handler, RoomMicInfo micInfo, int position) {
        this.handler = handler;
        this.micInfo = micInfo;
        this.position = position;
    }

    @Override
    public final void onOk() {
        this.handler.unlockMic(this.micInfo, this.position);
    }

    private final RoomMicInfo micInfo;
    private final int position;

    @Override
    public void onCancel() {
        BottomSheetItemCallbackKt.onCancel(this);
    }
}
