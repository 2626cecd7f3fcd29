/*
 * Holds a family account detail listing: an overall value plus a list of individual records, each
 * a ListBean with its time, family, sender, receiver, room, type, value and gift text. Nothing
 * here derives allValue from the entries, so the two can disagree when set separately.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyAccountDetailBean implements Serializable{
    private long allValue;
    private List<ListBean> list;

    public long getAllValue() {
        return allValue;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setAllValue(long allValue) {
        this.allValue = allValue;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static and Serializable, so entries can be created on their own and serialized along with
     * the outer list.
     */
    public static class ListBean implements Serializable{
        /**
         * createTime is the only long in an entry; every id field is an int, so each holds at most
         * 2147483647.
         */
        private long createTime;
        private int familyId;
        private String giftDisplay;
        private int isPermitRoom;
        private int receiveUid;
        private int roomUid;
        private int sendUid;
        private int serialType;
        /**
         * An entry's totalValue is an int while allValue is a long, so a caller summing entries
         * should add in long: two entries of 2000000000 overflow an int sum.
         */
        private int totalValue;

        public long getCreateTime() {
            return createTime;
        }

        public int getFamilyId() {
            return familyId;
        }

        public String getGiftDisplay() {
            return giftDisplay;
        }

        public int getIsPermitRoom() {
            return isPermitRoom;
        }

        public int getReceiveUid() {
            return receiveUid;
        }

        public int getRoomUid() {
            return roomUid;
        }

        public int getSendUid() {
            return sendUid;
        }

        public int getSerialType() {
            return serialType;
        }

        public int getTotalValue() {
            return totalValue;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setFamilyId(int familyId) {
            this.familyId = familyId;
        }

        public void setGiftDisplay(String giftDisplay) {
            this.giftDisplay = giftDisplay;
        }

        public void setIsPermitRoom(int isPermitRoom) {
            this.isPermitRoom = isPermitRoom;
        }

        public void setReceiveUid(int receiveUid) {
            this.receiveUid = receiveUid;
        }

        public void setRoomUid(int roomUid) {
            this.roomUid = roomUid;
        }

        public void setSendUid(int sendUid) {
            this.sendUid = sendUid;
        }

        public void setSerialType(int serialType) {
            this.serialType = serialType;
        }

        public void setTotalValue(int totalValue) {
            this.totalValue = totalValue;
        }
    }
}
