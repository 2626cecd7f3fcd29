/*
 * Dialog callback for AVRoomActivity: confirming opens the activity's charge page, while
 * cancelling passes this listener to BottomSheetCallbackKt.onCancel.
 */
package com.dratavan.cutesound.avroom.activity;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class AvRoomDialogListener implements DialogManager.SimpleCallback2 {
	private final AVRoomActivity activity;

	public AvRoomDialogListener(AVRoomActivity activity) {
		this.activity = activity;
	}



	@Override
	public void onCancel() {
		BottomSheetCallbackKt.onCancel(this);
	}

	@Override
	public final void onOk() {
		this.activity.openChargePage();
	}

}
