/*
 * Base of the presenters: holds the view it drives (mMvpView, null once detached), receives the
 * lifecycle calls of its activity or fragment, and offers transformers that end an Rx chain when
 * the presenter is destroyed (bindToLifecycle) or at a chosen event (bindUntilEvent).
 */
package com.dratavan.xchat_android_library.base;

import android.os.Bundle;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

public class BaseMvpPresenter<V extends BaseView> {

    protected V mMvpView;

    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();

    public void attachMvpView(V view) {
        mMvpView = view;
    }

    public void detachMvpView() {
        mMvpView = null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public void onCreatePresenter(Bundle savedInstanceState) {
        lifecycleSubject.onNext(PresenterEvent.CREATE);
    }

    public void onResumePresenter() {
        lifecycleSubject.onNext(PresenterEvent.RESUME);
    }

    public void onPausePresenter() {
        lifecycleSubject.onNext(PresenterEvent.PAUSE);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroyPresenter() {
        lifecycleSubject.onNext(PresenterEvent.DESTROY);
        detachMvpView();
    }

    public <T> LifecycleTransformer<T> bindUntilEvent(PresenterEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return bindUntilEvent(PresenterEvent.DESTROY);
    }
}
