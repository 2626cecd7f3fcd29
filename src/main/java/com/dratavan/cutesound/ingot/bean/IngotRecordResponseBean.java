/*
 * Carries one prize record with the prize's fields, a user nickname and avatar, a creation time
 * and three boolean flags. It is plain data with a getter and setter per field and no logic, so
 * every value comes back exactly as set. Unset fields keep the defaults 0, false or null.
 */
package com.dratavan.cutesound.ingot.bean;

import java.io.Serializable;

public class IngotRecordResponseBean implements Serializable {

    /**
     * createTime is a long while the other numbers are int; no unit or conversion is applied in
     * this class.
     */
    private long createTime;
    private String drawDesc;
    private int platformValue;
    /**
     * 奖品ID
     */
    private int prizeId;
    private String prizeImgUrl;
    private int prizeKeyRecordId;
    private int prizeLevel;
    private String prizeName;
    private int prizeNum;
    private int prizeType;
    private String prizeTypeDesc;
    private int referenceId;
    /**
     * 奖励价值
     */
    private int referenceValue;

    /**
     * totalPlatformValue is stored on its own and is not computed from platformValue or prizeNum
     * here, so any relation between them depends on whoever sets them.
     */
    private int totalPlatformValue;

    /**
     * 暴击奖励标志
     */
    private boolean triggerCrit;
    /**
     * Like triggerCrit, triggerEnergy and triggerPeriod default to false when never set.
     */
    private boolean triggerEnergy;
    private boolean triggerPeriod;

    /**
     * These strings stay null if never set, so code that displays them should allow for null.
     */
    private String userAvatar;
    private String userNick;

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

    public int getPrizeKeyRecordId() {
        return prizeKeyRecordId;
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

    public int getTotalPlatformValue() {
        return totalPlatformValue;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNick() {
        return userNick;
    }

    /**
     * The boolean flags are read through isX rather than getX, following the JavaBeans naming for
     * boolean properties.
     */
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
     * Setters store values without checks, so zero, negative numbers and empty strings are all
     * kept as given.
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

    public void setPrizeKeyRecordId(int prizeKeyRecordId) {
        this.prizeKeyRecordId = prizeKeyRecordId;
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

    public void setTotalPlatformValue(int totalPlatformValue) {
        this.totalPlatformValue = totalPlatformValue;
    }

    public void setTriggerCrit(boolean triggerCrit) {
        this.triggerCrit = triggerCrit;
    }

    public void setTriggerEnergy(boolean triggerEnergy) {
        this.triggerEnergy = triggerEnergy;
    }

    public void setTriggerPeriod(boolean triggerPeriod) {
        this.triggerPeriod = triggerPeriod;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}
