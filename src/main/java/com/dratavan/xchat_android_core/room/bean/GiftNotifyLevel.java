/*
 * Serializable pair of second counts, one for the room stay and one for the home stay. Both are
 * longs that default to 0 when unset, and nothing here rejects negative values or converts units.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class GiftNotifyLevel implements Serializable {

    private long roomStaySeconds;
    private long homeStaySeconds;

    public long getHomeStaySeconds() {
        return homeStaySeconds;
    }

    public long getRoomStaySeconds() {
        return roomStaySeconds;
    }

    public void setHomeStaySeconds(long homeStaySeconds) {
        this.homeStaySeconds = homeStaySeconds;
    }

    public void setRoomStaySeconds(long roomStaySeconds) {
        this.roomStaySeconds = roomStaySeconds;
    }
}
