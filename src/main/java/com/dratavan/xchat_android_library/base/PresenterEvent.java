/*
 * Lifecycle events of a presenter, used with BaseMvpPresenter.bindUntilEvent.
 */
package com.dratavan.xchat_android_library.base;

public enum PresenterEvent {
    CREATE,
    RESUME,
    PAUSE,
    DESTROY
}
