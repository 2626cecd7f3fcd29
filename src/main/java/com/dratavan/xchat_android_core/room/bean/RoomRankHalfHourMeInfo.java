/*
 * The current room's place in the half-hour ranking (seqNo 0 = not ranked).
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Holds the current room's rank, avatar, title and total. seqNo and avatar have setters; roomTitle
 * and totalNum are read-only, and totalNum is a long.
 */
public class RoomRankHalfHourMeInfo implements Serializable {
    private int seqNo;
    private String avatar;
    private String roomTitle;
    private long totalNum;

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public long getTotalNum() {
        return totalNum;
    }
}
