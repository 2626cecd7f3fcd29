/*
 * Rx transformers for server calls. handleSchedulers runs the work on the io threads and
 * delivers on the main thread. The result transformers open the ServiceResult envelope: a success
 * gives its data, a failure ends the chain with the exception that its code stands for
 * (createThrowable). The "main" ones also switch threads like handleSchedulers. Where a success
 * may carry no data (allowEmpty true), the server's message is given in place of the data.
 */
package com.dratavan.xchat_android_core.utils.net;

import android.text.TextUtils;

import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class RxHelper {

    /** Server codes with a meaning of their own. */
    public static final int CODE_INVALID_TOKEN = 111;
    public static final int CODE_INVALID_TICKET = 199;
    public static final int CODE_NEED_LOGIN = 401;
    public static final int CODE_BALANCE_NOT_ENOUGH = 2103;

    private static final String DEFAULT_ERROR = "网络异常，请稍后重试";

    public static <T> SchedulerTransformer<T> handleSchedulers() {
        return new SchedulerTransformer<>();
    }

    /** Opens the envelope; the data must be there. Threads are left as they are. */
    public static <T> ResultTransformer<T, T> handleBeanData() {
        return new ResultTransformer<>(false, false, false);
    }

    /** Opens an envelope of text; a success without data gives the message. */
    public static ResultTransformer<String, String> handleStringData() {
        return new ResultTransformer<>(true, false, false);
    }

    /** For commands whose data nobody reads: a success gives the server's message ("" if none). */
    public static <T> ResultTransformer<T, String> handleIgnoreData() {
        return new ResultTransformer<T, String>(true, false, false) {
            @Override
            String unwrap(ServiceResult<T> result) throws Exception {
                check(result);
                return result.getMessage() == null ? "" : result.getMessage();
            }
        };
    }

    public static <T> ResultTransformer<T, T> singleMainResult() {
        return singleMainResult(false);
    }

    public static <T> ResultTransformer<T, T> singleMainResult(boolean allowEmpty) {
        return new ResultTransformer<>(allowEmpty, true, false);
    }

    /** Like singleMainResult(true), and a failure's message is also shown as a toast. */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultToast() {
        return upstream -> upstream.compose(RxHelper.<T>singleMainResult(true))
                .doOnError(throwable -> ToastUtils.showToast(throwable.getMessage()));
    }

    /** Like singleMainResult without the switch to the main thread. */
    public static <T> ResultTransformer<T, T> singleResult(boolean allowEmpty) {
        return new ResultTransformer<>(allowEmpty, false, false);
    }

    /** Checks the envelope and passes the whole of it on, on the main thread. */
    public static <T> ResultTransformer<T, ServiceResult<T>> singleMainResultFullData(boolean allowEmpty) {
        return new ResultTransformer<T, ServiceResult<T>>(allowEmpty, true, true);
    }

    public static <T> ResultTransformer<T, T> observableMainResult() {
        return singleMainResult(false);
    }

    /** The exception that a failed answer's code stands for. */
    public static Throwable createThrowable(ServiceResult<?> result) {
        int code = result.getCode();
        if (code == CODE_NEED_LOGIN || code == CODE_INVALID_TICKET || code == CODE_INVALID_TOKEN) {
            return new NeedLoginExeption(getValidMessage(result));
        }
        if (code == CODE_BALANCE_NOT_ENOUGH) {
            return new BalanceNotEnoughExeption(getValidMessage(result));
        }
        return new ServerException(getValidMessage(result), code);
    }

    /** The server's message, or a general one when it sent none. */
    public static String getValidMessage(ServiceResult<?> result) {
        if (result == null || TextUtils.isEmpty(result.getMessage())) {
            return DEFAULT_ERROR;
        }
        return result.getMessage();
    }

    public static class SchedulerTransformer<T> implements ObservableTransformer<T, T>,
            SingleTransformer<T, T>, FlowableTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    public static class ResultTransformer<T, R> implements SingleTransformer<ServiceResult<T>, R>,
            ObservableTransformer<ServiceResult<T>, R> {

        private final boolean allowEmpty;
        private final boolean onMain;
        private final boolean fullData;

        ResultTransformer(boolean allowEmpty, boolean onMain, boolean fullData) {
            this.allowEmpty = allowEmpty;
            this.onMain = onMain;
            this.fullData = fullData;
        }

        void check(ServiceResult<T> result) throws Exception {
            if (result == null) {
                throw new ServerException(DEFAULT_ERROR, -1);
            }
            if (!result.isSuccess()) {
                Throwable throwable = createThrowable(result);
                throw throwable instanceof Exception ? (Exception) throwable : new Exception(throwable);
            }
            if (result.getData() == null && !allowEmpty) {
                throw new ServerException(getValidMessage(result), result.getCode());
            }
        }

        @SuppressWarnings("unchecked")
        R unwrap(ServiceResult<T> result) throws Exception {
            check(result);
            if (fullData) {
                return (R) result;
            }
            if (result.getData() == null) {
                return (R) (result.getMessage() == null ? "" : result.getMessage());
            }
            return (R) result.getData();
        }

        private final Function<ServiceResult<T>, R> mapper = new Function<ServiceResult<T>, R>() {
            @Override
            public R apply(ServiceResult<T> result) throws Exception {
                return unwrap(result);
            }
        };

        @Override
        public SingleSource<R> apply(Single<ServiceResult<T>> upstream) {
            Single<R> single = upstream.map(mapper);
            return onMain ? single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : single;
        }

        @Override
        public ObservableSource<R> apply(Observable<ServiceResult<T>> upstream) {
            Observable<R> observable = upstream.map(mapper);
            return onMain ? observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()) : observable;
        }
    }

    /**
     * Runs the call on the io threads and delivers on the main thread; with toastError true a
     * failure's message is also shown as a toast.
     */
    public static class LoadingTransformer<T> implements SingleTransformer<T, T>, ObservableTransformer<T, T> {

        private final boolean toastError;

        public LoadingTransformer() {
            this(false);
        }

        public LoadingTransformer(boolean toastError) {
            this.toastError = toastError;
        }

        private void onError(Throwable throwable) {
            if (toastError) {
                ToastUtils.showToast(throwable.getMessage());
            }
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(this::onError);
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(this::onError);
        }
    }
}
