/*
 * Presents the income screen by forwarding results to IIncomeView. It reuses PayPresenter's
 * payModel to check whether withdrawal is allowed and to load the local wallet. It also asks the
 * user service whether the current account has a bound phone. Every request is tied to the
 * presenter lifecycle and delivers its result on the main thread.
 */
package com.dratavan.cutesound.ui.income.presenter;

import android.annotation.SuppressLint;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.dratavan.cutesound.ui.home.me.model.UserMvpModel;
import com.dratavan.cutesound.ui.income.view.IIncomeView;
import com.dratavan.cutesound.ui.pay.presenter.PayPresenter;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class IncomePresenter extends PayPresenter<IIncomeView>{

    /**
     * A separate model used only for the phone-binding query.
     */
    private UserMvpModel userMvpModel = new UserMvpModel();

    //银豆是否可以提现
    public void getCashWhite() {
        payModel.getCashWhite()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A false result leaves the view unchanged; only true reaches setWithdrawal.
                    if (res) {
                        getMvpView().setWithdrawal(res);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Passes the click target to the view unchanged, so the view owns what each target does.
     */
    public void handleClick(int target){
        getMvpView().handleClick(target);
    }


    @SuppressLint("CheckResult")
    public void hasBindPhone(){
        // The numeric uid is turned into a string by concatenating it with an empty string.
        userMvpModel.getUserService().isBindPhone(AuthModel.get().getCurrentUid() + "")
                .compose(RxHelper.handleSchedulers())
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        return Single.just("请求成功");
                    } else {
                        return Single.error(new Throwable(result.getMessage()));
                    }
                })
                .compose(bindToLifecycle())
                .doOnError(e -> getMvpView().hasBindPhoneFail("请求错误"))
                .subscribe(res -> {
                    AbsNimLog.e("hasBindPhone");
                    if(res != null){
                        getMvpView().hasBindPhone();
                    }else {
                        getMvpView().hasBindPhoneFail("请求错误");
                    }
                }, Throwable::printStackTrace);

    }



    @SuppressLint("CheckResult")
    public void loadWalletInfo() {
        payModel.getMyLocalWalletInfo()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(walletInfo -> {
                    // A null wallet is reported to the view as a failure instead of being passed
                    // to setupUserWalletBalance.
                    if (walletInfo != null) {
                        getMvpView().setupUserWalletBalance(walletInfo);
                    } else {
                        getMvpView().getUserWalletInfoFail("请求错误");
                    }
                }, e -> getMvpView().getUserWalletInfoFail("请求错误"));
    }

}
