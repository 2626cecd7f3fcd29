/*
 * A room found by search: owner, number, title, picture and people online.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Holds one search hit: uid and erbanNo as longs, nick, room title, room avatar and olineNum. uid,
 * erbanNo and nick have setters; roomTitle, roomAvatar and olineNum are read-only and default to
 * null or 0.
 */
public class SearchRoomInfo implements Serializable {
    private long uid;
    private long erbanNo;
    private String nick;
    private String roomTitle;
    private String roomAvatar;
    private int olineNum;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public int getOlineNum() {
        return olineNum;
    }
}
