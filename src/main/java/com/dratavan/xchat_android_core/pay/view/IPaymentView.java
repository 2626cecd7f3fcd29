/*
 * What the payment screen shows: a failed order, an Alipay result or a WeChat pay start.
 */
package com.dratavan.xchat_android_core.pay.view;

import com.dratavan.xchat_android_core.pay.model.alipay.AliPayResult;

public interface IPaymentView {
    void getChargeOrOrderInfoFail(String message);

    void requestAliPaySuccess(AliPayResult aliPayResult);

    void requestWeChatPaySuccess(boolean result);
}
