/*
 * Dialog callback that, when the user confirms, starts ChargeActivity from the
 * DecorationStoreActivity it was built with. Only onOk is overridden here.
 */
package com.dratavan.cutesound.decoration.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;

class ChargeOkListener2 extends DialogManager.LeaveMessageCallback {

    final DecorationStoreActivity storeActivity;

    ChargeOkListener2(DecorationStoreActivity storeActivity) {
        this.storeActivity = storeActivity;
    }

    @Override
    public void onOk() {
        ChargeActivity.start(storeActivity);
    }
}
