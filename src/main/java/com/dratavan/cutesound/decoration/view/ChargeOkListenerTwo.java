/*
 * Dialog callback that, when the user confirms, starts ChargeActivity from the
 * DecorationStoreActivity passed to its constructor. No other callback methods are overridden.
 */
package com.dratavan.cutesound.decoration.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;

class ChargeOkListenerTwo extends DialogManager.LeaveMessageCallback {

    final DecorationStoreActivity storeActivity;

    ChargeOkListenerTwo(DecorationStoreActivity storeActivity) {
        this.storeActivity = storeActivity;
    }

    @Override
    public void onOk() {
        ChargeActivity.start(storeActivity);
    }
}
