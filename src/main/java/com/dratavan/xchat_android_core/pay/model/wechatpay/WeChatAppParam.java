/*
 * The WeChat app-pay parameters of an order, or an aggregated appPayRequest text.
 */
package com.dratavan.xchat_android_core.pay.model.wechatpay;

import java.io.Serializable;

/**
 * appId to sign are the separate parts of a WeChat app-pay request. appPayRequest carries an
 * aggregated request as one text instead, so which fields are filled depends on the channel.
 */
public class WeChatAppParam implements Serializable {
    private String orderId;
    private String appPayRequest;
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * The name avoids `package`, which is a Java keyword.
     */
    private String packageValue;
    private String nonceStr;
    private String timestamp;
    private String sign;

    public String getOrderId() {
        return orderId;
    }

    public String getAppPayRequest() {
        return appPayRequest;
    }

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    /**
     * timestamp is the only field with a setter, so it alone can be replaced after the answer has
     * been read.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }
}
