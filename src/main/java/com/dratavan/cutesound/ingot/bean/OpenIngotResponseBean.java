/*
 * Holds a response with a box type, an open time, a remaining key count and two lists, with each
 * list's elements typed by a static nested class. All three classes are plain Serializable data
 * with a getter and setter per field and no logic, so values come back exactly as set.
 * IngotPrizeAdatpter binds PrizeItemVoListBean entries into prize rows, reading their image, type,
 * name and count.
 */
package com.dratavan.cutesound.ingot.bean;

import java.io.Serializable;
import java.util.List;

public class OpenIngotResponseBean implements Serializable {

    private int boxType;
    /**
     * Both lists stay null until set, so readers should check before iterating; a null list and an
     * empty list are different states here.
     */
    private List<DrawLotteryRecordsBean> drawLotteryRecords;
    private long openBoxTime;
    private List<PrizeItemVoListBean> prizeItemVoList;
    /**
     * remainKeyNum is a plain int with no bound enforced here, so zero or negative values are kept
     * as given.
     */
    private int remainKeyNum;

    public int getBoxType() {
        return boxType;
    }

    /**
     * The getter returns the stored list itself, not a copy, so adding or removing items through
     * it changes this bean.
     */
    public List<DrawLotteryRecordsBean> getDrawLotteryRecords() {
        return drawLotteryRecords;
    }

    public long getOpenBoxTime() {
        return openBoxTime;
    }

    public List<PrizeItemVoListBean> getPrizeItemVoList() {
        return prizeItemVoList;
    }

    public int getRemainKeyNum() {
        return remainKeyNum;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    /**
     * The setter keeps the caller's list reference rather than copying it, so later changes to
     * that list show through this bean.
     */
    public void setDrawLotteryRecords(List<DrawLotteryRecordsBean> drawLotteryRecords) {
        this.drawLotteryRecords = drawLotteryRecords;
    }

    public void setOpenBoxTime(long openBoxTime) {
        this.openBoxTime = openBoxTime;
    }

    public void setPrizeItemVoList(List<PrizeItemVoListBean> prizeItemVoList) {
        this.prizeItemVoList = prizeItemVoList;
    }

    public void setRemainKeyNum(int remainKeyNum) {
        this.remainKeyNum = remainKeyNum;
    }

    /**
     * Static nested, so instances are built without an outer OpenIngotResponseBean and hold no
     * reference to one. It is Serializable so the outer object's lists can be serialized, which
     * also needs the list implementation itself, such as ArrayList, to be serializable.
     */
    public static class DrawLotteryRecordsBean implements Serializable {
        private int actualValue;
        private long createTime;
        private String deviceId;
        private String drawDesc;
        private int id;
        /**
         * Because the field is named isShow, the accessors are isIsShow and setIsShow rather than
         * isShow and setShow; renaming either side breaks callers that use these names.
         */
        private boolean isShow;
        /**
         * keyPrice, platformValue and actualValue are independent ints; no value in this class is
         * derived from another.
         */
        private int keyPrice;
        private int platformValue;
        private int prizeId;
        private String prizeImgUrl;
        private int prizeLevel;
        private String prizeName;
        private int prizePoolType;
        private int prizeType;
        private int referenceId;
        private int uid;

        public int getActualValue() {
            return actualValue;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDrawDesc() {
            return drawDesc;
        }

        public int getId() {
            return id;
        }

        public int getKeyPrice() {
            return keyPrice;
        }

        public int getPlatformValue() {
            return platformValue;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public int getPrizeLevel() {
            return prizeLevel;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public int getPrizePoolType() {
            return prizePoolType;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public int getReferenceId() {
            return referenceId;
        }

        public int getUid() {
            return uid;
        }

        public boolean isIsShow() {
            return isShow;
        }

        public void setActualValue(int actualValue) {
            this.actualValue = actualValue;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDrawDesc(String drawDesc) {
            this.drawDesc = drawDesc;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsShow(boolean isShow) {
            this.isShow = isShow;
        }

        public void setKeyPrice(int keyPrice) {
            this.keyPrice = keyPrice;
        }

        public void setPlatformValue(int platformValue) {
            this.platformValue = platformValue;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        public void setPrizeImgUrl(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }

        public void setPrizeLevel(int prizeLevel) {
            this.prizeLevel = prizeLevel;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizePoolType(int prizePoolType) {
            this.prizePoolType = prizePoolType;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public void setReferenceId(int referenceId) {
            this.referenceId = referenceId;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * Elements of prizeItemVoList. IngotPrizeAdatpter reads prizeImgUrl, prizeType, prizeName and
     * prizeNum from each, and the other fields are carried but not used there.
     */
    public static class PrizeItemVoListBean implements Serializable {
        private long createTime;
        private String drawDesc;
        private int platformValue;
        private int prizeId;
        private String prizeImgUrl;
        private int prizeLevel;
        /**
         * The adapter calls length() on prizeName with no null check, so a row needs a non-null
         * name to bind.
         */
        private String prizeName;
        /**
         * The adapter shows prizeNum as "x" followed by the number, so 0 shows as "x0" and is not
         * hidden.
         */
        private int prizeNum;
        private int prizeType;
        private String prizeTypeDesc;
        private int referenceId;
        private int referenceValue;
        /**
         * The three trigger flags are independent booleans; any mix of them can be set, and
         * nothing here ranks or combines them.
         */
        private boolean triggerCrit;
        private boolean triggerEnergy;
        private boolean triggerPeriod;

        public long getCreateTime() {
            return createTime;
        }

        public String getDrawDesc() {
            return drawDesc;
        }

        public int getPlatformValue() {
            return platformValue;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public int getPrizeLevel() {
            return prizeLevel;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public int getPrizeNum() {
            return prizeNum;
        }

        public int getPrizeType() {
            return prizeType;
        }

        public String getPrizeTypeDesc() {
            return prizeTypeDesc;
        }

        public int getReferenceId() {
            return referenceId;
        }

        public int getReferenceValue() {
            return referenceValue;
        }

        public boolean isTriggerCrit() {
            return triggerCrit;
        }

        public boolean isTriggerEnergy() {
            return triggerEnergy;
        }

        public boolean isTriggerPeriod() {
            return triggerPeriod;
        }

        /**
         * Like the other setters in this file, these store values as given with no range or null
         * checks.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setDrawDesc(String drawDesc) {
            this.drawDesc = drawDesc;
        }

        public void setPlatformValue(int platformValue) {
            this.platformValue = platformValue;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        public void setPrizeImgUrl(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }

        public void setPrizeLevel(int prizeLevel) {
            this.prizeLevel = prizeLevel;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setPrizeNum(int prizeNum) {
            this.prizeNum = prizeNum;
        }

        public void setPrizeType(int prizeType) {
            this.prizeType = prizeType;
        }

        public void setPrizeTypeDesc(String prizeTypeDesc) {
            this.prizeTypeDesc = prizeTypeDesc;
        }

        public void setReferenceId(int referenceId) {
            this.referenceId = referenceId;
        }

        public void setReferenceValue(int referenceValue) {
            this.referenceValue = referenceValue;
        }

        /**
         * Setting one trigger flag leaves the other two unchanged.
         */
        public void setTriggerCrit(boolean triggerCrit) {
            this.triggerCrit = triggerCrit;
        }

        public void setTriggerEnergy(boolean triggerEnergy) {
            this.triggerEnergy = triggerEnergy;
        }

        public void setTriggerPeriod(boolean triggerPeriod) {
            this.triggerPeriod = triggerPeriod;
        }
    }
}
