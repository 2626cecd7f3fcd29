/*
 * Dialog callback that, when the user confirms, starts ChargeActivity from the given store
 * activity. Only onOk is overridden here.
 */
package com.dratavan.cutesound.decoration.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;

class ChargeOkFromStoreListener extends DialogManager.LeaveMessageCallback {

    final DecorationStoreActivity owner;

    ChargeOkFromStoreListener(DecorationStoreActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onOk() {
        ChargeActivity.start(owner);
    }
}
