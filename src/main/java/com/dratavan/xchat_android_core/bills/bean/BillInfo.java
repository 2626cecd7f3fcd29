/*
 * One bill record: time, amounts in each currency, the gift and its sender, and a display text.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

/**
 * Filled from the server's answer. Only giftName and giftNum have setters, so callers can rewrite
 * the gift part after parsing while the other fields stay as received.
 */
public class BillInfo implements Serializable {
    private long recordTime;
    private double goldNum;
    private double diamondNum;
    private double gemNum;
    /**
     * The sender's uid arrives here as a string, unlike the long uids the request methods send.
     */
    private String srcUid;
    private String giftName;
    private int giftNum;
    /**
     * Text meant for display, used as given rather than built from the other fields.
     */
    private String showStr;

    public long getRecordTime() {
        return recordTime;
    }

    public double getGoldNum() {
        return goldNum;
    }

    public double getDiamondNum() {
        return diamondNum;
    }

    public double getGemNum() {
        return gemNum;
    }

    public String getSrcUid() {
        return srcUid;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public String getShowStr() {
        return showStr;
    }
}
