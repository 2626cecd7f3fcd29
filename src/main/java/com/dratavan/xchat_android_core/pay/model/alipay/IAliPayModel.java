/*
 * Contract for starting an Alipay recharge for a product. AliPayModel implements it, and the
 * Single emits the payment result map.
 */
package com.dratavan.xchat_android_core.pay.model.alipay;

import android.app.Activity;

import com.dratavan.xchat_android_core.base.IModel;

import io.reactivex.Single;

import java.util.Map;

public interface IAliPayModel extends IModel {
    Single<Map<String, String>> requestAliPay(final Activity activity, String prodId, String payType,boolean isValuePack);


}
