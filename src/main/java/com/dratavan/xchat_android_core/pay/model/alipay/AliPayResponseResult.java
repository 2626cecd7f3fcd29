/*
 * The "result" part of an Alipay SDK answer.
 */
package com.dratavan.xchat_android_core.pay.model.alipay;

import java.io.Serializable;

public class AliPayResponseResult implements Serializable {
}
