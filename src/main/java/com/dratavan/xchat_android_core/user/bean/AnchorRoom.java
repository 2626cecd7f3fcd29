/*
 * Serializable holder for one room entry: its title, avatar, heat, online count and permission
 * value together with a nick, uid and erbanNo, exposed through plain getters and setters.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

public class AnchorRoom implements Serializable {

    /**
     * erbanNo and uid are int here, while FansInfo keeps its uid as a long.
     */
    private int erbanNo;
    private int heat;
    /**
     * isPermitRoom is an int, not a boolean, and nothing in this class interprets its values.
     */
    private int isPermitRoom;
    private String nick;
    private int olineNum;
    private String roomAvatar;
    private String roomTitle;
    private int uid;

    public int getErbanNo() {
        return erbanNo;
    }

    public int getHeat() {
        return heat;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public String getNick() {
        return nick;
    }

    public int getOlineNum() {
        return olineNum;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public int getUid() {
        return uid;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOlineNum(int olineNum) {
        this.olineNum = olineNum;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
