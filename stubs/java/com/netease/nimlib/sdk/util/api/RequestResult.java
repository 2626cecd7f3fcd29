// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.util.api;

public class RequestResult<T> {
    public final int code;
    public final T data;
    public final Throwable exception;

    public RequestResult(int code, T data, Throwable exception) {
        this.code = code;
        this.data = data;
        this.exception = exception;
    }
}
