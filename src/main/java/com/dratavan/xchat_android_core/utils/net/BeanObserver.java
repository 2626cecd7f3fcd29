/*
 * Observer of one server answer: onSuccess gets the data, onErrorMsg the text to show for a
 * failure.
 */
package com.dratavan.xchat_android_core.utils.net;

import com.dratavan.xchat_android_core.utils.OldHttpErrorHandleUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class BeanObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        onErrorMsg(OldHttpErrorHandleUtil.handle(e));
    }

    public abstract void onErrorMsg(String error);
}
