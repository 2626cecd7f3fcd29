/*
 * Dialog callback that, when the user confirms, starts ChargeActivity from the
 * DecorationStoreActivity stored at construction. Only the confirm action is overridden here.
 */
package com.dratavan.cutesound.decoration.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;

class ChargeOkListenerThree extends DialogManager.LeaveMessageCallback {

    final DecorationStoreActivity storeActivity;

    ChargeOkListenerThree(DecorationStoreActivity storeActivity) {
        this.storeActivity = storeActivity;
    }

    @Override
    public void onOk() {
        ChargeActivity.start(storeActivity);
    }
}
