/*
 * Adapter that lets a one-method BuyKeyConfirmAction, such as a lambda or method reference, serve
 * as a dialog-manager SimpleCallback2: OK runs the action, and cancel goes to a shared helper.
 */
package com.dratavan.cutesound.avroom.diamondbox;

import com.dratavan.cutesound.common.widget.dialog.BottomSheetCallbackKt;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;

public final class DiamondBoxOkListener implements DialogManager.SimpleCallback2 {

    private final DiamondBuyKeyDialog.BuyKeyConfirmAction callback;

    public DiamondBoxOkListener(DiamondBuyKeyDialog.BuyKeyConfirmAction owner) {
        this.callback = owner;
    }

    @Override
    public final void onOk() {
        callback.confirm();
    }

    @Override
    public void onCancel() {
        BottomSheetCallbackKt.handleCancel(this);
    }
}
