/*
 * Runs when the room background request fails: shows the error's message as a toast.
 */
package com.dratavan.cutesound.avroom.activity;

import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class RoomBgErrorConsumer implements Consumer<Throwable> {
    final RoomThemeActivity activity;

    RoomBgErrorConsumer(RoomThemeActivity roomThemeActivity) {
        this.activity = roomThemeActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ToastUtils.showToast(throwable.getMessage());
    }
}
