/*
 * RxHelper's LoadingTransformer (io thread, result on the main thread, optional toast of the
 * error) that also shows the screen's progress dialog while the request runs: it posts "show" on
 * RxBus when the Single is subscribed and "hide" once it ends or is disposed; BaseActivity turns
 * the two signals into its progress dialog.
 */
package com.dratavan.cutesound.utils.rx;

import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.rxbus.RxBus;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LoadingTransformer<T> extends RxHelper.LoadingTransformer<T> {

    public LoadingTransformer() {
        super();
    }

    public LoadingTransformer(boolean toastError) {
        super(toastError);
    }

    @Override
    public SingleSource<T> apply(Single<T> upstream) {
        return Single.wrap(super.apply(upstream))
                .doOnSubscribe(d -> AndroidSchedulers.mainThread().scheduleDirect(() -> RxBus.get().post("show")))
                .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> RxBus.get().post("hide")));
    }
}
