/*
 * Result callback for sending a preset quick phrase, where the Boolean result says whether the
 * current account is muted.
 */
package com.dratavan.cutesound.avroom.fragment;

import com.dratavan.xchat_android_core.room.bean.CommonLanguageBean;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import app.common.ResultCallback;

class CommonLanguageResultCallback extends ResultCallback<Boolean> {
    final HomePartyRoomFragment owner;
    final CommonLanguageBean bean;

    CommonLanguageResultCallback(HomePartyRoomFragment homePartyRoomFragment, CommonLanguageBean commonLanguageBean) {
        super();
        this.owner = homePartyRoomFragment;
        this.bean = commonLanguageBean;
    }

    @Override
    public void onResult(int code, Boolean muted, Throwable error) {
        // A true result blocks sending and only shows the muted toast; otherwise the bean's word
        // goes out as a text message through the presenter with false and 0L. The result code and
        // throwable are not read.
        if (muted) {
            ToastUtils.showToast("当前账户已被禁言");
            return;
        }
        this.owner.getMvpPresenter().sendTextMessage(this.bean.getWord(), false, 0L);
    }
}
