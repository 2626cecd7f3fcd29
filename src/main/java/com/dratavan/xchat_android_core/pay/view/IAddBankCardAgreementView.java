/*
 * Where the bank card agreement screen goes next, depending on what the user still lacks.
 */
package com.dratavan.xchat_android_core.pay.view;

import com.dratavan.xchat_android_library.base.BaseView;

public interface IAddBankCardAgreementView extends BaseView {
    void goToRealNamePage();

    void displayError(String message);

    void openPaymentPasswordPage();

    void goToSetPasswordActivity();

    void goToBindPhoneActivity();

    void goToAddBankCardPage();
}
