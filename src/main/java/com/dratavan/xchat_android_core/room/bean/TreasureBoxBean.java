/*
 * Models a treasure-box payload: a count of unclaimed entries plus a list of per-box records. Each
 * record is a plain mutable bean of prize, online-time and timestamp fields, read and written only
 * through getters and setters. Nothing here validates values or links `unclaimedNum` to the size
 * or contents of `boxes`, so callers must keep the two consistent themselves.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class TreasureBoxBean implements Serializable {

    private int unclaimedNum;
    /**
     * Null until `setBoxes` runs or a deserializer fills it. `getBoxes` hands back this same list
     * reference, so a caller that edits the returned list changes this bean.
     */
    private List<BoxesBean> boxes;

    public List<BoxesBean> getBoxes() {
        return boxes;
    }

    public int getUnclaimedNum() {
        return unclaimedNum;
    }

    public void setBoxes(List<BoxesBean> boxes) {
        this.boxes = boxes;
    }

    public void setUnclaimedNum(int unclaimedNum) {
        this.unclaimedNum = unclaimedNum;
    }

    /**
     * Static, so records can be created without an enclosing `TreasureBoxBean`. Every field is a
     * primitive or a `String` with a matching accessor pair and no checks, so a missing value
     * reads as 0 or null.
     */
    public static class BoxesBean implements Serializable {

        private int id;
        private int uid;
        private int prizeId;
        private String prizeName;
        private int prizeType;
        private String prizeImgUrl;
        private int prizeReferenceValue;
        private int prizeNum;
        private int realNum;
        /**
         * `onlineTimeSecond` and `currentOnlineTimeSecond` are stored exactly as given and never
         * compared here. Any progress or remaining time must be computed by the caller, for
         * example 600 minus 240 giving 360.
         */
        private int onlineTimeSecond;
        private int currentOnlineTimeSecond;
        private int onlineType;
        /**
         * Held as `long`, unlike the `int` fields, so values above 2147483647 fit without
         * overflowing.
         */
        private long createTime;
        private long updateTime;
        /**
         * `status`, `prizeType` and `onlineType` are raw ints with no constants or range checks in
         * this class.
         */
        private int status;
        private int seqNo;

        public long getCreateTime() {
            return createTime;
        }

        public int getCurrentOnlineTimeSecond() {
            return currentOnlineTimeSecond;
        }

        public int getId() {
            return id;
        }

        public int getOnlineTimeSecond() {
            return onlineTimeSecond;
        }

        public int getOnlineType() {
            return onlineType;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public int getPrizeNum() {
            return prizeNum;
        }

        public int getPrizeReferenceValue() {
            return prizeReferenceValue;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public int getRealNum() {
            return realNum;
        }

        public int getSeqNo() {
            return seqNo;
        }

        public int getStatus() {
            return status;
        }

        public int getUid() {
            return uid;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setCurrentOnlineTimeSecond(int currentOnlineTimeSecond) {
            this.currentOnlineTimeSecond = currentOnlineTimeSecond;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOnlineTimeSecond(int onlineTimeSecond) {
            this.onlineTimeSecond = onlineTimeSecond;
        }

        public void setOnlineType(int onlineType) {
            this.onlineType = onlineType;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        public void setPrizeImgUrl(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizeNum(int prizeNum) {
            this.prizeNum = prizeNum;
        }

        public void setPrizeReferenceValue(int prizeReferenceValue) {
            this.prizeReferenceValue = prizeReferenceValue;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public void setRealNum(int realNum) {
            this.realNum = realNum;
        }

        public void setSeqNo(int seqNo) {
            this.seqNo = seqNo;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
