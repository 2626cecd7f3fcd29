/*
 * Base of the MVP activities: onCreate creates the presenter named by the class's @BindPresenter,
 * attaches this activity as its view and passes on the create, resume, pause, save and destroy
 * calls. The subclass sets its own layout. Room events of the chat room reach
 * onReceiveChatRoomEvent while the activity lives.
 */
package com.dratavan.cutesound.base;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RoomEvent;
import com.dratavan.xchat_android_library.base.BaseMvpPresenter;
import com.dratavan.xchat_android_library.base.BaseView;

public abstract class BaseMvpActivity<V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseActivity {
    private P mMvpPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .subscribe(this::onReceiveChatRoomEvent);
        mMvpPresenter = PresenterBinder.create(getClass());
        if (mMvpPresenter != null) {
            mMvpPresenter.attachMvpView((V) this);
            mMvpPresenter.onCreatePresenter(savedInstanceState);
        }
    }

    protected void onReceiveChatRoomEvent(RoomEvent roomEvent) {
    }

    /**
     * Null when the class names no presenter.
     */
    public P getMvpPresenter() {
        return mMvpPresenter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMvpPresenter != null) {
            mMvpPresenter.onResumePresenter();
        }
    }

    @Override
    protected void onPause() {
        if (mMvpPresenter != null) {
            mMvpPresenter.onPausePresenter();
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMvpPresenter != null) {
            mMvpPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        if (mMvpPresenter != null) {
            mMvpPresenter.onDestroyPresenter();
        }
        super.onDestroy();
    }
}
