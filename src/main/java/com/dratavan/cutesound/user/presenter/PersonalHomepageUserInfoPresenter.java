/*
 * Requests the basic profile and the detail of one user separately and passes each result to the
 * attached UserDetailView. Both calls are composed with bindToLifecycle and answer in a callback
 * that first checks a view is still attached. Only the detail call shows loading first and reports
 * a failure as a warning.
 */
package com.dratavan.cutesound.user.presenter;

import android.annotation.SuppressLint;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.cutesound.user.view.UserDetailView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserDetail;
import com.dratavan.xchat_android_core.user.bean.UserDetailMedalVo;
import com.dratavan.xchat_android_core.user.bean.UserPhoto;

import io.realm.RealmList;

/**
 * Loads a user's profile (name, avatar, signature) and detail (labels, photos, medals, family,
 * rooms, levels) for the profile page and hands each part to its view.
 */
public class PersonalHomepageUserInfoPresenter extends BaseMvpPresenter<UserDetailView> {

    @SuppressLint("CheckResult")
    public void loadUserInfo(long userId) {
        // The callback ignores e; a failed call arrives with a null info and is dropped by the
        // check below, so nothing is shown.
        UserModel.get().getUserInfo(userId, true).compose(bindToLifecycle()).subscribe((info, e) -> {
            if (getMvpView() == null || info == null) return;
            getMvpView().showNameAndAvatar(info.getNick(), info.getAvatar());
            getMvpView().showSignature(info.getUserDesc());
        });
    }

    @SuppressLint("CheckResult")
    public void loadUserDetail(long userId) {
        if (getMvpView() != null) getMvpView().showLoading();
        // Sends the logged-in uid and ticket as the requester, and userId as the user whose detail
        // is wanted.
        UserModel.get().getUserDetail(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), userId)
                .compose(bindToLifecycle())
                .subscribe((detail, e) -> {
                    UserDetailView view = getMvpView();
                    if (view == null) return;
                    // On failure the error message is shown and showDetail is skipped, so earlier
                    // content stays as it was.
                    if (e != null) {
                        view.showWarning(e.getMessage());
                        return;
                    }
                    showDetail(view, detail);
                });
    }

    private void showDetail(UserDetailView view, UserDetail detail) {
        // The room card is hidden first and only the room parts below that are present are shown
        // again.
        view.hideRoomCard();
        view.showDescription(detail.getUserDesc());
        view.showLevel(detail.getUserLevelVo());
        view.showLabels(detail.getPersonLabelList(), detail.getHobbyLabelList());
        // A fresh list is built so showPhotos always receives a list, which is empty when there
        // are no private photos.
        RealmList<UserPhoto> photos = new RealmList<>();
        if (detail.getPrivatePhoto() != null) photos.addAll(detail.getPrivatePhoto());
        view.showPhotos(photos);
        UserDetailMedalVo medalVo = detail.getUserDetailMedalVo();
        // With no medal info the view still gets a call, with count 0 and a null list, so an older
        // medal row is replaced.
        if (medalVo != null) view.showMedals(medalVo.getMedalCount(), medalVo.getUserMedalVos());
        else view.showMedals(0, null);
        if (detail.getFamilyInfo() != null) view.showFamily(detail.getFamilyInfo());
        if (detail.getSelfRoom() != null) view.showAnchorRoom(detail.getSelfRoom());
        // Without an anchor room the view shows its empty state, whether or not a self room was
        // shown above.
        if (detail.getAnchorRoom() != null) view.showAnchorRoomStatus(detail.getAnchorRoom());
        else view.showEmpty();
    }
}
