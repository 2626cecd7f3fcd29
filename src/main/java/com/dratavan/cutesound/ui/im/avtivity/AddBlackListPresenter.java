package com.dratavan.cutesound.ui.im.avtivity;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.base.BaseMvpPresenter;

/** Puts a chat partner on the user's black list or takes them off, and tells the view whether it worked. */
public class AddBlackListPresenter extends BaseMvpPresenter<IAddBlackListView> {
    @SuppressLint("CheckResult")
    public void addToBlackList(String account) {
        NimFriendModel.get().addToBlackList(account).subscribe((ok, throwable) -> {
            if (getMvpView() != null) {
                getMvpView().addToBlackListSuccessOrNot(throwable == null && Boolean.TRUE.equals(ok));
            }
        });
    }

    @SuppressLint("CheckResult")
    public void removeFromBlackList(String account) {
        NimFriendModel.get().removeFromBlackList(account).subscribe((ok, throwable) -> {
            if (getMvpView() != null) {
                getMvpView().removeFromBlackListSuccessOrNot(throwable == null && Boolean.TRUE.equals(ok));
            }
        });
    }
}
