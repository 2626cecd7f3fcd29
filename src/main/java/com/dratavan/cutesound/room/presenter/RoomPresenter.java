/*
 * Decides whether the current user enters an existing room or opens a new one, and reports the
 * outcome to the bound RoomView. loadRoomInfo asks AvRoomModel for the user's room, and a valid
 * room goes straight to enterRoom. Otherwise openRoom2 asks the server to open a room. A reply
 * with code 1500 makes quitServiceRoomAndRetry leave the server-side room and call openRoom2
 * again. Failures reach the user only as toasts.
 */
package com.dratavan.cutesound.room.presenter;

import com.dratavan.cutesound.room.view.RoomView;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.RoomResult;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_library.base.BaseMvpPresenter;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class RoomPresenter extends BaseMvpPresenter<RoomView> {

    /**
     * 请求房间信息，如果有房间，则直接进入，没有则开启房间
     */
    public void loadRoomInfo() {
        // The uid is passed here as a string, while openRoom2 passes it as a number.
        AvRoomModel.get().requestRoomInfoFromService(String.valueOf(AuthModel.get().getCurrentUid()), new HttpCallback<RoomInfo>() {
            @Override
            public void onSuccess(RoomInfo roomInfo) {
                RoomPresenter.this.mMvpView.hideLoading();
                // A null room and an invalid room both fall through to openRoom2; only a valid
                // room supplies an owner uid to enter.
                if (roomInfo != null) {
                    if (roomInfo.isValid()) {
                        RoomPresenter.this.mMvpView.enterRoom(roomInfo.getUid());
                        return;
                    }
                    RoomPresenter.this.openRoom2();
                    return;
                }
                RoomPresenter.this.openRoom2();
            }

            @Override
            public void onFail(int code, String error) {
                RoomPresenter.this.mMvpView.hideLoading();
                ToastUtils.showToast(error);
            }
        });
    }

    private void openRoom2() {
        AvRoomModel.get().openRoom(AuthModel.get().getCurrentUid(),
                3, "", "", "", "").compose(bindToLifecycle())
                .subscribe(new SingleObserver<RoomResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(RoomResult result) {
                        // The branches are checked in order: usable data enters the room, a
                        // failure with code 1500 quits and retries, any other failure shows the
                        // server error, and a null result or a success without data shows a
                        // generic error.
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            mMvpView.enterRoom(result.getData().getUid());
                        } else if (result != null && !result.isSuccess()) {
                            if (result.getCode() == 1500) {
                                quitServiceRoomAndRetry();
                            } else {
                                ToastUtils.showToast(result.getError());
                            }
                        } else {
                            ToastUtils.showToast("未知错误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(e.getMessage());
                    }
                });
    }

    private void quitServiceRoomAndRetry() {
        // The progress dialog is shown again because loadRoomInfo's success callback already
        // dismissed the earlier one.
        mMvpView.showLoading("请稍后...");
        AvRoomModel.get().quitRoomForOurService(new HttpCallback<String>() {
            @Override
            public void onSuccess(String o) {
                RoomPresenter.this.mMvpView.hideLoading();
                openRoom2();
            }

            @Override
            public void onFail(int code, String error) {
                RoomPresenter.this.mMvpView.hideLoading();
                ToastUtils.showToast(error);
            }
        });
    }

}
