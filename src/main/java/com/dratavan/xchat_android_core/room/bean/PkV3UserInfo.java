/*
 * Holds one participant's avatar, nick, number, score, team id and uid, as used in PkDataBean
 * teams and contributors. All numbers are longs and the team id is a String, matching
 * PkDataBean.TeamsBean.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class PkV3UserInfo implements Serializable {

    private String avatar;
    private long erbanNo;
    private String nick;
    private long score;
    /**
     * Because teamId is a String, it can be compared with PkDataBean.TeamsBean.teamId using
     * equals.
     */
    private String teamId;
    private long uid;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
