/*
 * The app's name for the library's presenter base; presenters of either name are bound with
 * @BindPresenter the same way.
 */
package com.dratavan.cutesound.base;

import com.dratavan.xchat_android_library.base.BaseView;

public class BaseMvpPresenter<V extends BaseView> extends com.dratavan.xchat_android_library.base.BaseMvpPresenter<V> {
}
