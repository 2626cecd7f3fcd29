/*
 * Confirm callback for the clear-public-screen dialog. OK calls
 * RoomMoreMenuListener.clearPublicScreen, which asks the server to clear the current room's
 * screen, and cancel uses the shared default handler.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetItemCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class ClearPublicScreenCallback implements DialogManager.ConfirmCallback {
	private final RoomMoreMenuListener menuListener;

	public ClearPublicScreenCallback(RoomMoreMenuListener menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public void onCancel() {
		BottomSheetItemCallbackKt.onCancel(this);
	}

	@Override
	public final void onOk() {
		this.menuListener.clearPublicScreen();
	}
}
