/*
 * agreeToTerms and verifyPaymentPassword are the two steps of the agreement flow. The first
 * fetches the current user's profile and picks exactly one view action. The second checks the
 * entered password with the server, and only a successful check opens the add-card page. Both
 * subscriptions are bound to the presenter's lifecycle and check for a detached view before
 * touching it.
 */
package com.dratavan.erban.bank_card.presenter;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.pay.view.IAddBankCardAgreementView;
import com.dratavan.xchat_android_core.user.UserModel;

/**
 * After the user accepts the bank card terms: sends them to whatever is still missing (real-name
 * check, bound phone, payment password), else asks for the payment password and, once the server
 * accepts it, opens the add-card page.
 */
public class AddBankCardAgreementPresenter extends BaseMvpPresenter<IAddBankCardAgreementView> {

    @SuppressLint("CheckResult")
    public void agreeToTerms() {
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true)
                .compose(bindToLifecycle())
                .subscribe((userInfo, e) -> {
                    IAddBankCardAgreementView view = getMvpView();
                    // The view may be detached by the time the answer comes; then the result is
                    // dropped.
                    if (view == null) return;
                    if (e != null) {
                        view.displayError(e.getMessage());
                    } else if (!userInfo.isCertified()) {
                        view.goToRealNamePage();
                    } else if (!userInfo.isBindPhone()) {
                        view.goToBindPhoneActivity();
                    } else if (!userInfo.isBindPaymentPwd()) {
                        view.goToSetPasswordActivity();
                    } else {
                        view.openPaymentPasswordPage();
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void verifyPaymentPassword(String password) {
        UserModel.get().verifyPaymentPassword(password)
                .compose(bindToLifecycle())
                .subscribe((s, e) -> {
                    IAddBankCardAgreementView view = getMvpView();
                    if (view == null) return;
                    // Any failure only shows its message. The add-card page opens only when the
                    // verification call succeeds.
                    if (e != null) view.displayError(e.getMessage());
                    else view.goToAddBankCardPage();
                });
    }
}
