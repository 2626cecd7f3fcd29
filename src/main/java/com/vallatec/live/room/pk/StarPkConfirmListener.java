/*
 * Bridges the confirm dialog to StarPkDialogFragment: OK ends the PK through endPk, while cancel
 * keeps the interface's default behaviour.
 */
package com.vallatec.live.room.pk;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class StarPkConfirmListener implements DialogManager.SimpleCallback2 {
	private final StarPkDialogFragment fragment;

	public StarPkConfirmListener(StarPkDialogFragment fragment) {
		this.fragment = fragment;
	}

	public void onCancel() {
		DialogManager.SimpleCallback2.super.onCancel();
	}

	public final void onOk() {
		this.fragment.endPk();
	}
}
