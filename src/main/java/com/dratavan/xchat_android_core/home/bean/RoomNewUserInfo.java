/*
 * A new user shown on the home page.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

public class RoomNewUserInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    /**
     * gender is a plain int whose codes are not defined here. An absent value also reads 0.
     */
    private int gender;
    /**
     * Getter only. It reads 0 when absent, and this class does not fix its unit.
     */
    private long birth;
    /**
     * Getter only, so it reads false when absent.
     */
    private boolean active;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getBirth() {
        return birth;
    }

    public boolean isActive() {
        return active;
    }
}
