/*
 * What the bank card screens show after each bank card request. Each screen overrides only the
 * success callbacks of its own requests.
 */
package com.dratavan.xchat_android_core.pay.view;

import com.dratavan.xchat_android_core.pay.bean.BankCardListResp;
import com.dratavan.xchat_android_library.base.BaseView;

public interface IBankCardView extends BaseView {
    default void onGetBankCardSuccess(BankCardListResp response) {
    }

    default void onUnbindBankCardSuccess() {
    }

    default void onBindBankCardSuccess() {
    }

    default void onSetDefaultSuccess(int position) {
    }

    default void onGetSmsCodeSuccess() {
    }

    void onError(int code, String message);
}
