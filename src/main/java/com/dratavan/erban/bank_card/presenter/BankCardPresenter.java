/*
 * Drives the bank-card screens. Each public method asks the BankCardModel singleton for one
 * operation: list, bind, unbind, set default, or request an SMS code. It ties the request to the
 * presenter's PAUSE event and routes the outcome to the attached IBankCardView. Success goes to a
 * method-specific view callback, while every failure goes through showError, which turns the
 * throwable into an error code and message. The methods keep no state of their own, so they can be
 * called in any order.
 */
package com.dratavan.erban.bank_card.presenter;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.xchat_android_core.pay.FailReasonException;
import com.dratavan.xchat_android_core.pay.model.BankCardModel;
import com.dratavan.xchat_android_core.pay.view.IBankCardView;
import com.dratavan.xchat_android_library.base.PresenterEvent;

/**
 * 银行卡
 */
public class BankCardPresenter extends BaseMvpPresenter<IBankCardView> {

    /**
     * 获取用户绑定的银行卡列表
     */
    @SuppressLint("CheckResult")
    public void loadBankCards() {
        // The callback receives a (result, throwable) pair; a null throwable is taken as success
        // and the list is handed to the view unchanged.
        BankCardModel.getInstance()
                .getBankCardList()
                .compose(bindUntilEvent(PresenterEvent.PAUSE))
                .subscribe((resp, throwable) -> {
                    if (throwable == null) {
                        getMvpView().onGetBankCardSuccess(resp);
                    } else {
                        showError(throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void unbindBankCard2(String id, String password) {
        BankCardModel.getInstance()
                .unbindBankCard(id, password)
                .compose(bindUntilEvent(PresenterEvent.PAUSE))
                .subscribe((s, throwable) -> {
                    if (throwable == null) {
                        getMvpView().onUnbindBankCardSuccess();
                    } else {
                        showError(throwable);
                    }
                });
    }

    /**
     * Maps a failure to the view's onError: a FailReasonException keeps its own code, anything
     * else is reported with code -1 and its message, so a throwable without a message reaches the
     * view as (-1, null).
     */
    public void showError(Throwable throwable) {
        if (throwable instanceof FailReasonException) {
            FailReasonException exception = (FailReasonException) throwable;
            getMvpView().onError(exception.getCode(), exception.getMessage());
        } else {
            getMvpView().onError(-1, throwable.getMessage());
        }
    }

    @SuppressLint("CheckResult")
    public void bindBankCard2(String bankcardNum, String nick, String phone) {
        BankCardModel.getInstance()
                .bindBankCard(bankcardNum, nick, phone)
                .compose(bindUntilEvent(PresenterEvent.PAUSE))
                .subscribe((s, throwable) -> {
                    if (throwable == null) {
                        getMvpView().onBindBankCardSuccess();
                    } else {
                        showError(throwable);
                    }
                });
    }

    /**
     * 设置默认银行卡
     *
     * @param id       银行卡id
     * @param position 选中的位置
     */
    @SuppressLint("CheckResult")
    public void setDefaultBankCard2(String id, int position) {
        // The list position is not sent to the model; the callback captures it and passes it back
        // so the view can update that row.
        BankCardModel.getInstance()
                .setDefaultBankCard(id)
                .compose(bindUntilEvent(PresenterEvent.PAUSE))
                .subscribe((s, throwable) -> {
                    if (throwable == null) {
                        getMvpView().onSetDefaultSuccess(position);
                    } else {
                        showError(throwable);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void sendBindBankCardSmsCode(String bankcardNum, String phone) {
        BankCardModel.getInstance()
                .getBindBankCardSmsCode(bankcardNum, phone)
                .compose(bindUntilEvent(PresenterEvent.PAUSE))
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        showError(throwable);
                    } else {
                        getMvpView().onGetSmsCodeSuccess();
                    }
                });
    }

}
