/*
 * Serializable record for one chat room member: accid, avator, nick, level, an online flag, a room
 * id, a type string and an ext string. It has plain getters and setters and no logic, and every
 * field starts at its Java default until set.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class NimMembersInfo implements Serializable{

    /**
     * Kept as an unparsed string; this class never reads its contents.
     */
    private String ext;
    private String accid;
    private String avator;
    private int level;
    /**
     * Defaults to false when never set, so a missing value reads the same as offline.
     */
    private boolean onlineStat;
    private String nick;
    private int roomid;
    /**
     * A free-form string; this class defines no allowed values and compares it against nothing.
     */
    private String type;

    public String getAccid() {
        return accid;
    }

    public String getAvator() {
        return avator;
    }

    public String getExt() {
        return ext;
    }

    public int getLevel() {
        return level;
    }

    public String getNick() {
        return nick;
    }

    public int getRoomid() {
        return roomid;
    }

    public String getType() {
        return type;
    }

    public boolean isOnlineStat() {
        return onlineStat;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOnlineStat(boolean onlineStat) {
        this.onlineStat = onlineStat;
    }

    public void setRoomid(int roomid) {
        this.roomid = roomid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
