/*
 * Serializable record with an avatar, title, online count, uid and room id. Unset ints read as 0
 * and unset strings as null.
 */
package com.dratavan.xchat_android_core.home;

import java.io.Serializable;

public class NewUserJumpInfo implements Serializable{
    private String avatar;
    private int onlineNum;
    private String title;
    /**
     * uid and roomId are separate int fields, and both stay 0 until set.
     */
    private int uid;
    private int roomId;

    public String getAvatar() {
        return avatar;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
