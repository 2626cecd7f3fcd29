/*
 * Callback for the cross-room PK invite dialog: OK passes the captured flag to
 * RoomMoreMenuListener.updatePkInviteSetting, and cancel uses the shared default.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class PkInviteConfirmCallback implements DialogManager.SimpleCallback2 {
	/**
	 * Holds the preference as read when the dialog opened, not the new value;
	 * updatePkInviteSetting stores its negation.
	 */
	private final boolean agree;

	public PkInviteConfirmCallback(boolean agree) {
		this.agree = agree;
	}

	@Override
	public void onCancel() {
		BottomSheetCallbackKt.onCancel(this);
	}

	@Override
	public final void onOk() {
		RoomMoreMenuListener.updatePkInviteSetting(this.agree);
	}
}
