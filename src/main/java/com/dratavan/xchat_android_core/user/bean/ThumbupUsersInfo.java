/*
 * Holds a user's nick, uid, avatar and erbanNo, with getters and setters that store and return
 * them unchanged.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

public class ThumbupUsersInfo implements Serializable {
    private String nick;
    private int uid;
    private String avatar;
    /**
     * uid and erbanNo are int here, whereas MinePageInfo keeps the same fields as long.
     */
    private int erbanNo;

    public String getAvatar() {
        return avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
