/*
 * Confirm callback for the tip shown before the PK value display is switched off. OK logs a
 * statistics event and toggles the value display on the room fragment; cancel does nothing.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.statistic.StatisticManager;

class CleanPkValueCallback implements DialogManager.ConfirmCallback {
	final RoomMoreMenuListener menuListener;

	CleanPkValueCallback(RoomMoreMenuListener menuListener) {
		this.menuListener = menuListener;
	}

	@Override
	public void onOk() {
		StatisticManager.Instance().onEvent("Btn_Room_More_CleanHeart", "直播间-更多-pk值清零");
		this.menuListener.listener.fragment.toggleGiftValue();
	}

	@Override
	public void onCancel() {
	}
}
