/*
 * Base of the models whose requests answer a ServiceResult: getSingleFunction unwraps a success
 * into its data and turns a failure into an error carrying the server's message (a login error
 * for the login codes, as RxHelper.createThrowable decides); getSingleCommonExceptionFunction
 * passes transport failures on as one plain network error; execute runs a request and reports it
 * to a callback.
 */
package com.dratavan.xchat_android_core.manager;

import com.dratavan.xchat_android_core.base.BaseModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.net.RetrofitClient.Callbacks.HttpCallback;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.io.IOException;

public class BaseMvpModel extends BaseModel {

    protected <T> Function<Throwable, SingleSource<? extends ServiceResult<T>>> getSingleCommonExceptionFunction() {
        return throwable -> Single.error(throwable instanceof IOException
                ? new Throwable("网络异常，请检查网络后重试", throwable) : throwable);
    }

    protected <T> Function<ServiceResult<T>, SingleSource<T>> getSingleFunction() {
        return result -> {
            if (result == null) {
                return Single.error(new Throwable("网络异常"));
            }
            if (!result.isSuccess()) {
                return Single.error(RxHelper.createThrowable(result));
            }
            if (result.getData() == null) {
                return Single.error(new Throwable(RxHelper.getValidMessage(result)));
            }
            return Single.just(result.getData());
        };
    }

    protected <T> void execute(Observable<ServiceResult<T>> request, HttpCallback<T> callback) {
        request.subscribe(result -> {
            if (result.isSuccess()) {
                callback.onSuccess(result.getData());
            } else {
                callback.onFail(result.getCode(), RxHelper.getValidMessage(result));
            }
        }, throwable -> callback.onFail(-1, throwable.getMessage()));
    }
}
