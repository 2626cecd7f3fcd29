/*
 * Callbacks the recharge screen implements. ChargePresenter fills the user, balance, product list
 * and options dialog, with an error-text variant for each failed load; it does not call the order
 * callbacks itself.
 */
package com.dratavan.cutesound.ui.pay.view;

import com.dratavan.xchat_android_core.pay.bean.ChargeListBean;
import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.base.BaseView;

/**
 * The recharge screen as ChargePresenter drives it.
 */
public interface IChargeView extends BaseView {
    void setupUserWalletBalance(WalletInfo walletInfo);

    void getUserWalletInfoFail(String error);

    void setupUserInfo(UserInfo userInfo);

    void getChargeOrOrderInfo(String orderId);

    void getChargeOrOrderInfoFail(String error);

    void displayChargeOptionsDialog();

    void buildChargeList(ChargeListBean chargeListBean);

    void getChargeListFail(String error);
}
