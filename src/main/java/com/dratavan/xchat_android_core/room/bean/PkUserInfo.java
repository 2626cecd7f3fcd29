/*
 * Holds one PK participant's avatar, nick, number, score and uid, as used in PkInfoBean teams.
 * score is an int while uid is a long, and values never set stay null or 0.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class PkUserInfo implements Serializable {

    private String avatar;
    private int erbanNo;
    private String nick;
    /**
     * score is an int, narrower than the long score in PkV3UserInfo.
     */
    private int score;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
