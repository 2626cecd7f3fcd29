package com.dratavan.xchat_android_core.room.model;

import com.dratavan.xchat_android_core.bean.noticeAfterOperationResult;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.c0.h_2;

public final class OperationResultHandler implements h_2 {
    private final HttpCallback callback;

    public OperationResultHandler(HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        HttpCallback httpCallback = this.callback;
        noticeAfterOperationResult result = (noticeAfterOperationResult) value;
        RoomBaseModel.access$4600(httpCallback, result);
        return result;
    }
}
