/*
 * Base of the app's view models. Rx chains composed with bindToLifecycle end when the view model
 * is cleared; the owning BaseVmActivity or BaseVmFragment clears it when it is destroyed.
 */
package com.dratavan.cutesound.base;

import androidx.lifecycle.ViewModel;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

public class BaseViewModel extends ViewModel {
    private static final String CLEARED = "cleared";

    private final BehaviorSubject<String> lifecycleSubject = BehaviorSubject.create();

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, CLEARED);
    }

    @Override
    protected void onCleared() {
        lifecycleSubject.onNext(CLEARED);
        super.onCleared();
    }
}
