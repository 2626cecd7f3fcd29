/*
 * Observer of one answer that shows nothing itself: accept gets the data and a null error, or a
 * null data and the error's text.
 */
package com.dratavan.xchat_android_core.utils.net;

import com.dratavan.xchat_android_core.utils.OldHttpErrorHandleUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class DontWarnObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
        accept(t, null);
    }

    @Override
    public void onError(Throwable e) {
        accept(null, OldHttpErrorHandleUtil.handle(e));
    }

    public void accept(T t, String error) {
    }
}
