/*
 * Serializable bill record holding the target user's uid and number, a gift name and count, a
 * creation time, a type description and an amount, reached only through plain getters and setters
 * with no checks or conversions beyond widening.
 */
package com.dratavan.cutesound.ui.bean;

import java.io.Serializable;

public class BillV2Bean implements Serializable{

    private long targetUid;
    private long targetErbanNo;
    private long num;
    private String giftName;
    /**
     * A raw long whose unit is not fixed by this class.
     */
    private long createTime;
    private String typeDesc;
    /**
     * Kept as a double, unlike the other numeric fields, which are longs.
     */
    private double amount;

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGiftName() {
        return giftName;
    }

    public long getNum() {
        return num;
    }

    public long getTargetErbanNo() {
        return targetErbanNo;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /**
     * Takes an int and widens it to the long field, so through this setter, as through
     * setTargetErbanNo and setTargetUid, only values in int range can be stored, although the
     * getters return long.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public void setTargetErbanNo(int targetErbanNo) {
        this.targetErbanNo = targetErbanNo;
    }

    public void setTargetUid(int targetUid) {
        this.targetUid = targetUid;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
}
