/*
 * Carries the charge record id and channel of an aggregated WeChat or Alipay payment that started.
 */
package com.dratavan.xchat_android_core.pay.event;

import java.io.Serializable;

public class WeChatAndAliPayEvent implements Serializable {
    private String chargId;
    private String channel;

    public String getChargId() {
        return chargId;
    }

    public void setChargId(String chargId) {
        this.chargId = chargId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
