/*
 * Drives the recharge screen through PayPresenter's payModel. Each request is bound to the
 * lifecycle, and its result or error message goes to the matching IChargeView callback, or is
 * skipped if the view has gone.
 */
package com.dratavan.cutesound.ui.pay.presenter;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.ui.pay.view.IChargeView;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

/**
 * Loads the recharge products and the current user's wallet for the recharge screen.
 */
public class ChargePresenter extends PayPresenter<IChargeView> {

    @SuppressLint("CheckResult")
    public void getChargeList() {
        payModel.getChargeList(1).compose(bindToLifecycle()).subscribe((list, e) -> {
            if (getMvpView() == null) return;
            if (e != null) getMvpView().getChargeListFail(e.getMessage());
            else getMvpView().buildChargeList(list);
        });
    }

    /**
     * Shows the current user and reloads the wallet balance.
     */
    @SuppressLint("CheckResult")
    public void loadUserInfo() {
        // The cached profile is shown at once, without waiting for the network. A missing cache
        // only skips this step; the balance is still fetched.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        if (userInfo != null && getMvpView() != null) {
            getMvpView().setupUserInfo(userInfo);
        }
        payModel.getMyRemoteWalletInfo().compose(bindToLifecycle()).subscribe((walletInfo, e) -> {
            if (getMvpView() == null) return;
            if (e != null) getMvpView().getUserWalletInfoFail(e.getMessage());
            else getMvpView().setupUserWalletBalance(walletInfo);
        });
    }

    public void showChargeOptionsDialog() {
        if (getMvpView() != null) {
            getMvpView().displayChargeOptionsDialog();
        }
    }
}
