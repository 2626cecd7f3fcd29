/*
 * A payment channel offered for recharge: its name, kind (1 Alipay, 2 WeChat, 3 bank card) and
 * channel code.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;

public class PayListInfo implements Serializable {
    private String name;
    private int type;
    private String channel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
