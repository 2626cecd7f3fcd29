/*
 * Singleton that asks the server to check the current user's account and reports the Boolean
 * answer on the main thread. The stored Disposable is the only shared state. It marks a request as
 * in flight and is disposed when the reply arrives, which lets the next call start a new request.
 */
package app.media;

import app.common.ResultCallback;
import com.dratavan.cutesound.net.api.ApiServiceHolder;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountCheckHelper {

    private static final AccountCheckHelper instance = new AccountCheckHelper();

    private AccountCheckHelper() {

    }

    public static AccountCheckHelper getInstance() {
        return instance;
    }

    /**
     * Set in onSubscribe, which runs before onSuccess or onError, so both handlers can dispose it.
     */
    private Disposable disposable;

    public void checkAccount(ResultCallback<Boolean> callback) {
        // a request is still running
        if (disposable != null && !disposable.isDisposed()) {
            // The callback passed to a call dropped here is never invoked.
            return;
        }

        ApiServiceHolder.getInstance()
                .getApi()
                .checkAccount(AuthModel.get().getCurrentUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ServiceResult<Boolean>>() {
                    @Override
                    public void onSuccess(ServiceResult<Boolean> result) {
                        // A failed result or null data shows the error toast and skips the
                        // callback, so callers hear only of successful answers, which always carry
                        // code 200.
                        if (!result.isSuccess() || result.getData() == null) {
                            ToastUtils.showToast("网络错误，请稍后再试");
                        } else {
                            callback.onResult(200, result.getData(), null);
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error shows the same toast as a failed result and also skips
                        // the callback.
                        ToastUtils.showToast("网络错误，请稍后再试");
                        disposable.dispose();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }
                });
    }

}
