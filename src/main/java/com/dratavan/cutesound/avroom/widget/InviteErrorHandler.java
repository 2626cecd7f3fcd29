/*
 * Error handler for the seat invite in UpMicDialog. It shows a toast that appends the throwable's
 * message and never reads the dialog it holds.
 */
package com.dratavan.cutesound.avroom.widget;

import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

class InviteErrorHandler implements Consumer<Throwable> {
    final UpMicDialog dialog;

    InviteErrorHandler(UpMicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ToastUtils.showToast("抱人失败" + e.getMessage());
    }
}
