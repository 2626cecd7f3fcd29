/*
 * One diamond withdrawal: time, amount and status text.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

/**
 * money comes as a string and statusStr as text from the server, so both are shown as given rather
 * than computed. createTime and money have setters; statusStr has only a getter.
 */
public class DiamondWdItem implements Serializable {
    private long createTime;
    private String money;
    private String statusStr;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
