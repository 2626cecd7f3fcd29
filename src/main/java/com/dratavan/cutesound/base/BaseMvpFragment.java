/*
 * Base of the MVP fragments: onCreate creates the presenter named by the class's @BindPresenter,
 * attaches this fragment as its view and passes on the create, resume, pause, save and destroy
 * calls; the layout and hooks are those of BaseFragment.
 */
package com.dratavan.cutesound.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratavan.xchat_android_library.base.BaseMvpPresenter;
import com.dratavan.xchat_android_library.base.BaseView;

public abstract class BaseMvpFragment<V extends BaseView, P extends BaseMvpPresenter<V>> extends BaseFragment {
    private P mMvpPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mMvpPresenter = PresenterBinder.create(getClass());
        if (mMvpPresenter != null) {
            mMvpPresenter.attachMvpView((V) this);
        }
        super.onCreate(savedInstanceState);
        if (mMvpPresenter != null) {
            mMvpPresenter.onCreatePresenter(savedInstanceState);
        }
    }

    /**
     * Null when the class names no presenter.
     */
    public P getMvpPresenter() {
        return mMvpPresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMvpPresenter != null) {
            mMvpPresenter.onResumePresenter();
        }
    }

    @Override
    public void onPause() {
        if (mMvpPresenter != null) {
            mMvpPresenter.onPausePresenter();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMvpPresenter != null) {
            mMvpPresenter.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onDestroy() {
        if (mMvpPresenter != null) {
            mMvpPresenter.onDestroyPresenter();
        }
        super.onDestroy();
    }
}
