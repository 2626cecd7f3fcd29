/*
 * Dialog callback that, when the user confirms, starts ChargeActivity from the store activity held
 * by the given StoreOwner. Only onOk is overridden here.
 */
package com.dratavan.cutesound.decoration.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;

class ChargeOkFromStoreListener extends DialogManager.LeaveMessageCallback {

    final DecorationStoreActivity.StoreOwner owner;

    ChargeOkFromStoreListener(DecorationStoreActivity.StoreOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onOk() {
        ChargeActivity.start(owner.storeActivity);
    }
}
