/*
 * A room in a home list: owner, title, cover, people online, whether locked, and its tag and
 * badge pictures.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

public class HomeRoom implements Serializable {
    private long uid;
    private String title;
    private String avatar;
    private int onlineNum;
    private String roomPwd;
    public String tagPict;
    public String badge;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public String getTagPict() {
        return tagPict;
    }
}
