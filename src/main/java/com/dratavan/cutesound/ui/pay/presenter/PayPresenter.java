package com.dratavan.cutesound.ui.pay.presenter;

import com.dratavan.cutesound.base.BaseMvpPresenter;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_library.base.BaseView;

/**
 * Base of the wallet screens' presenters: gives them the pay model.
 */
public class PayPresenter<V extends BaseView> extends BaseMvpPresenter<V> {
    protected PayModel payModel = PayModel.get();
}
