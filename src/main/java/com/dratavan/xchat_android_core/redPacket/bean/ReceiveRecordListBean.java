/*
 * One red packet the user received: its sender's nick, the time it was sent and the amount the
 * user got from it.
 */
package com.dratavan.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class ReceiveRecordListBean implements Serializable {
    private String nick;
    private long createTime;
    private long receiveAmount;

    public String getNick() {
        return nick;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getReceiveAmount() {
        return receiveAmount;
    }
}
