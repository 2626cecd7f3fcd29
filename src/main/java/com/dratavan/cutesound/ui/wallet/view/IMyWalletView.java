/*
 * Calls MyWalletPresenter makes into the wallet screen: the loaded balance, a failed load's
 * message, and click ids passed back.
 */
package com.dratavan.cutesound.ui.wallet.view;

import com.dratavan.xchat_android_core.pay.bean.WalletInfo;
import com.dratavan.xchat_android_library.base.BaseView;

/**
 * The wallet screen as MyWalletPresenter drives it.
 */
public interface IMyWalletView extends BaseView {
    void setupUserWalletBalance(WalletInfo walletInfo);

    void getUserWalletInfoFail(String error);

    void handleClickByViewId(int id);
}
