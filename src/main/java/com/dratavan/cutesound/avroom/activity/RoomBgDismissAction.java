/*
 * Action that closes RoomThemeActivity's loading dialog if one is set and then clears the field,
 * so running it twice does nothing more.
 */
package com.dratavan.cutesound.avroom.activity;

import io.reactivex.functions.Action;

class RoomBgDismissAction implements Action {
	final RoomThemeActivity activity;

	RoomBgDismissAction(RoomThemeActivity roomThemeActivity) {
		this.activity = roomThemeActivity;
	}



	@Override
	public void run() throws Exception {
		if (this.activity.loadingDialog != null) {
			this.activity.loadingDialog.dismiss();
			this.activity.loadingDialog = null;
		}
	}

}
