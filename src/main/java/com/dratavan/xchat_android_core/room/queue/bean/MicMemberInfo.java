/*
 * A user on a mic, as offered as a gift receiver: seat, avatar, gender, whether the room owner and
 * whether selected.
 */
package com.dratavan.xchat_android_core.room.queue.bean;

import java.io.Serializable;

/**
 * Mutable bean with only the default constructor. A new instance has uid 0, a null nick and
 * avatar, and both flags false until the setters run.
 */
public class MicMemberInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    private int gender;
    private int micPosition;
    /**
     * Stored on its own; nothing here derives it from micPosition, so whoever fills the bean must
     * set both consistently.
     */
    private boolean roomOwnner;
    /**
     * Changed through setSelect. Nothing in this class ties it to other members, so keeping a
     * single selection is up to the caller.
     */
    private boolean select;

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

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public boolean isRoomOwnner() {
        return roomOwnner;
    }

    public void setRoomOwnner(boolean roomOwnner) {
        this.roomOwnner = roomOwnner;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
