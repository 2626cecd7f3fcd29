/*
 * Turns a failed request into the text to show: no connection, time-out and server status
 * errors get a fixed text, anything else its own message.
 */
package com.dratavan.xchat_android_core.utils;

import android.text.TextUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class OldHttpErrorHandleUtil {

    public static String handle(Throwable throwable) {
        if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return "网络异常，请检查网络连接";
        }
        if (throwable instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (throwable instanceof HttpException) {
            return "服务器异常(" + ((HttpException) throwable).code() + ")";
        }
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            return "网络异常，请稍后重试";
        }
        return throwable.getMessage();
    }
}
