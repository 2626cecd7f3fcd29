/*
 * Holds one prize's fields as plain data: each private field has only a matching getter and setter
 * with no checks or conversions, so unset fields stay at Java's defaults of 0 or null.
 */
package com.dratavan.cutesound.ingot.bean;

import java.io.Serializable;

/**
 * Serializable works here because every field is a primitive or a String, so a whole instance can
 * be passed as one Intent or Bundle extra.
 */
public class IngotPrizesResponseBean implements Serializable {
    private int platformValue;
    private String prizeImgUrl;
    private int prizeLevel;
    private String prizeName;
    private int prizeType;
    private String prizeTypeDesc;
    /**
     * 概率显示
     */
    private String showRate;

    public int getPlatformValue() {
        return platformValue;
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

    public int getPrizeType() {
        return prizeType;
    }

    public String getPrizeTypeDesc() {
        return prizeTypeDesc;
    }

    public String getShowRate() {
        return showRate;
    }

    public void setPlatformValue(int platformValue) {
        this.platformValue = platformValue;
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

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setPrizeTypeDesc(String prizeTypeDesc) {
        this.prizeTypeDesc = prizeTypeDesc;
    }

    /**
     * The rate is kept as text and nothing here parses or formats it, so the getter returns
     * exactly the string that was set.
     */
    public void setShowRate(String showRate) {
        this.showRate = showRate;
    }
}
