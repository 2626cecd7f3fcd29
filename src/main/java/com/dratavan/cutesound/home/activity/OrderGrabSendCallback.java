/*
 * Reports the outcome of an auto-reply sent from OrderGrabActivity's join button with a toast: one
 * message on success, another on failure, and the NIM error code is not shown.
 */
package com.dratavan.cutesound.home.activity;

import com.netease.nimlib.sdk.RequestCallback;
import com.dratavan.xchat_android_library.utils.ToastUtils;

class OrderGrabSendCallback implements RequestCallback<Void> {
    final OrderGrabActivity activity;

    OrderGrabSendCallback(OrderGrabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void param) {
        ToastUtils.showToast("抢单成功，已回复");
    }

    @Override
    public void onFailed(int code) {
        ToastUtils.showToast("发送失败");
    }

    @Override
    public void onException(Throwable exception) {
        ToastUtils.showToast("发送失败");
    }
}
