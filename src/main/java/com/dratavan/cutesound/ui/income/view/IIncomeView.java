/*
 * Callbacks through which the income screen's presenter reports the withdrawal mode, the wallet
 * balance and the phone-binding check, with error-text variants for the failures.
 */
package com.dratavan.cutesound.ui.income.view;

import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_library.base.BaseView;

/**
 * The income screen as IncomePresenter drives it.
 */
public interface IIncomeView extends BaseView {
    void setWithdrawal(boolean isBusinessAccount);

    void setupUserWalletBalance(WalletInfo walletInfo);

    void getUserWalletInfoFail(String error);

    void handleClick(int viewId);

    void hasBindPhone();

    void hasBindPhoneFail(String error);
}
