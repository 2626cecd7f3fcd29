/*
 * Carries one room's account figures for a day: the owner's number and uid, a pretty-number flag,
 * a permit flag held as an int, and a total value, all 0 or false until set.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;

public class FamilyAccountDayBean implements Serializable {
    private long erbanNo;
    private boolean hasPrettyErbanNo;
    /**
     * isPermitRoom is an int, not a boolean, so its values are kept as given; this class checks
     * none of them.
     */
    private int isPermitRoom;
    private long roomUid;
    private long totalValue;

    public long getErbanNo() {
        return erbanNo;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public long getTotalValue() {
        return totalValue;
    }

    public boolean isHasPrettyErbanNo() {
        return hasPrettyErbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setHasPrettyErbanNo(boolean hasPrettyErbanNo) {
        this.hasPrettyErbanNo = hasPrettyErbanNo;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public void setTotalValue(long totalValue) {
        this.totalValue = totalValue;
    }
}
