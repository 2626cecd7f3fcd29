/*
 * Fetches the balance through the inherited payModel. It reports either the loaded wallet or the
 * error message, and drops the result if the view has gone.
 */
package com.dratavan.cutesound.ui.wallet.presenter;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.ui.pay.presenter.PayPresenter;
import com.dratavan.cutesound.ui.wallet.view.IMyWalletView;

/**
 * Loads the wallet balance for the wallet screen and hands its clicks back to it.
 */
public class MyWalletPresenter extends PayPresenter<IMyWalletView> {

    @SuppressLint("CheckResult")
    public void loadWalletInfo() {
        // bindToLifecycle ties the request to the presenter's lifecycle. The callback reports a
        // failure when e is set and a balance otherwise.
        payModel.getMyRemoteWalletInfo().compose(bindToLifecycle()).subscribe((walletInfo, e) -> {
            if (getMvpView() == null) return;
            if (e != null) getMvpView().getUserWalletInfoFail(e.getMessage());
            else getMvpView().setupUserWalletBalance(walletInfo);
        });
    }

    public void handleClick(int id) {
        if (getMvpView() != null) {
            getMvpView().handleClickByViewId(id);
        }
    }
}
