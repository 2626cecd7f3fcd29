/*
 * Asks NimFriendModel once for the black-list users, then hands either the list or the error to
 * the attached view.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.base.BaseMvpPresenter;

/** Loads the users on the user's black list for the manage screen. */
public class BlackListManagePresenter extends BaseMvpPresenter<IBlackListManageView> {
    @SuppressLint("CheckResult")
    public void getMyBlackListUsers() {
        NimFriendModel.get().getMyBlackListInfos().subscribe((users, throwable) -> {
            // The view may have detached before the request finished; the result is then dropped.
            if (getMvpView() == null) {
                return;
            }
            if (throwable != null) {
                getMvpView().onGetBlackListInfoFail(throwable);
            } else {
                getMvpView().onGetBlackListInfoSuccess(users);
            }
        });
    }
}
