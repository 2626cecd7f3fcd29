/*
 * Subscribes to one event class of RxBus on the main thread and adds the subscription to the
 * caller's CompositeDisposable, so it ends when the caller clears it.
 */
package com.dratavan.xchat_android_library.rxbus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class RxBusHelper {

    public static <T> void subscribe(Class<T> eventType, CompositeDisposable disposables, Consumer<T> onNext) {
        disposables.add(RxBus.get().toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, Throwable::printStackTrace));
    }
}
