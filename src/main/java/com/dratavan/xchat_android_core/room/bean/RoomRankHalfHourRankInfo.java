/*
 * One room of the half-hour room ranking.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Same shape as the room's own entry but keyed by uid instead of a seqNo, so a row carries no rank
 * number of its own. roomTitle and totalNum have no setters.
 */
public class RoomRankHalfHourRankInfo implements Serializable {
    private long uid;
    private String avatar;
    private String roomTitle;
    private long totalNum;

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

    public String getRoomTitle() {
        return roomTitle;
    }

    public long getTotalNum() {
        return totalNum;
    }
}
