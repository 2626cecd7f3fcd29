/*
 * A red packet sent in a room: the sender, greeting text, kind (6 = for every room), id and the
 * room it belongs to.
 */
package com.dratavan.xchat_android_core.redPacket.bean;

import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class RedPacketInfoV3 implements Serializable {
    private String redPacketId;
    private UserInfo sender;
    private String text;
    private int type;
    private long roomUid;

    public String getRedPacketId() {
        return redPacketId;
    }

    public UserInfo getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getRoomUid() {
        return roomUid;
    }
}
