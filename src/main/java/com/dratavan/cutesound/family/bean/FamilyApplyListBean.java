/*
 * One request to join or to leave the family, as the managers see it: the request record's id
 * (sent back when approving or rejecting) and the requesting user's avatar, nick, number and the
 * time of the request.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;

public class FamilyApplyListBean implements Serializable {
    private int id;
    private long uid;
    private String avatar;
    private String nick;
    private int erbanNo;
    private long createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
