/*
 * One bill row: the bill, its day and that day's total.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

/**
 * Every field has a setter, so a day's records can be spread into rows. Each row carries its
 * BillInfo, the day key as time, and that day's totalBill.
 */
public class BillRecordItemInfo implements Serializable {
    private BillInfo billInfo;
    private String time;
    private double totalBill;

    public BillInfo getBillInfo() {
        return billInfo;
    }

    public void setBillInfo(BillInfo billInfo) {
        this.billInfo = billInfo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }
}
