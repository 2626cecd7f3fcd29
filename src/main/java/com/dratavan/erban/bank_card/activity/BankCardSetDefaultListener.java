package com.dratavan.erban.bank_card.activity;

import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.xchat_android_core.pay.bean.BankCardBean;

/**
 * Confirming the tip makes the card at the stored position the default payment card.
 */
final class BankCardSetDefaultListener implements DialogManager.ConfirmCallback {
    private final BankCardListActivity activity;
    private final BankCardBean bean;
    private final int position;

    BankCardSetDefaultListener(BankCardListActivity activity, BankCardBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onOk() {
        activity.setDefaultCard(bean, position);
    }
}
