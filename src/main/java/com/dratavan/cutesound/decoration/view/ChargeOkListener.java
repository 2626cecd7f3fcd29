/*
 * Dialog callback that, when confirmed, opens ChargeActivity from the given MyDecorationActivity;
 * the other callbacks keep their inherited behaviour.
 */
package com.dratavan.cutesound.decoration.view;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.ui.pay.activity.ChargeActivity;

class ChargeOkListener extends DialogManager.LeaveMessageCallback {
    private final MyDecorationActivity host;

    ChargeOkListener(MyDecorationActivity host) {
        this.host = host;
    }

    @Override
    public void onOk() {
        ChargeActivity.start(host);
    }
}
