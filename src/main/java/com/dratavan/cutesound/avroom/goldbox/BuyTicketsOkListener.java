/*
 * Adapts a two-button dialog callback to the ticket-buying host. Confirm is forwarded to the host,
 * and cancel falls back to the shared default handling.
 */
package com.dratavan.cutesound.avroom.goldbox;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class BuyTicketsOkListener implements DialogManager.SimpleCallback2 {
    private final BuyTicketsActivity.BuyTicketsDialogHost owner;

    public BuyTicketsOkListener(BuyTicketsActivity.BuyTicketsDialogHost owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel() {
        // Cancel does nothing specific here and is handed to the shared default.
        BottomSheetCallbackKt.defaultOnCancel(this);
    }

    @Override
    public final void onOk() {
        // Only the OK button reaches the host.
        owner.onConfirm();
    }
}
