/*
 * Confirm callback for the hide-gift-record dialog opened by
 * RoomMoreMenuListener.onGiftRecordToggle. OK goes through toggleGiftRecord, which calls the
 * presenter's toggleGiftRecord with the captured room and switch state.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

public final class RoomInfoConfirmCallback implements DialogManager.ConfirmCallback {
	private final RoomMoreMenuListener menuListener;
	/**
	 * The switch state when the dialog opened; only true reaches this class, because the false
	 * case toggles directly without confirming.
	 */
	private final boolean giftRecordOn;
	private final RoomInfo roomInfo;

	public RoomInfoConfirmCallback(RoomMoreMenuListener menuListener, RoomInfo roomInfo, boolean giftRecordOn) {
		this.menuListener = menuListener;
		this.roomInfo = roomInfo;
		this.giftRecordOn = giftRecordOn;
	}

	@Override
	public void onCancel() {
		BottomSheetItemCallbackKt.onCancel(this);
	}

	@Override
	public final void onOk() {
		this.menuListener.toggleGiftRecord(this.roomInfo, this.giftRecordOn);
	}
}
