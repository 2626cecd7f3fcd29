/*
 * The view side of an MVP pair: each screen's view interface extends it and its presenter holds
 * it through BaseMvpPresenter.
 */
package com.dratavan.xchat_android_library.base;

public interface BaseView {
}
