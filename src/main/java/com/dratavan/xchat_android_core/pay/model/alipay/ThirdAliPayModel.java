/*
 * Gson target for the brace-delimited order JSON in AliPayModel. Only orderId is read there, to
 * tag the WeChatAndAliPayEvent posted on EventBus.
 */
package com.dratavan.xchat_android_core.pay.model.alipay;

import java.io.Serializable;

class ThirdAliPayModel implements Serializable {
    String orderId;
    String qrCode;
    String url;
    public String getOrderId() {
        return orderId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getUrl() {
        return url;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    
}
