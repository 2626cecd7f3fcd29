/*
 * An RxJava mapping function that hands each noticeAfterOperationResult to the stored
 * HttpCallback's onSuccess, then returns the same value so the stream continues unchanged.
 */
package com.dratavan.xchat_android_core.room.model;

import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.functions.Function;

public final class OperationResultHandler implements Function {
    private final HttpCallback callback;

    public OperationResultHandler(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        HttpCallback httpCallback = this.callback;
        // Any other value type makes this cast throw ClassCastException before the callback runs.
        noticeAfterOperationResult result = (noticeAfterOperationResult) value;
        httpCallback.onSuccess(result);
        return result;
    }
}
