/*
 * The bills of one day with the day's total.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One value of a day map in BillRecordInfo. billSearchVos holds that day's records, and
 * setTotalBill lets callers replace the total after parsing.
 */
public class BillItemInfo implements Serializable {
    private List<BillInfo> billSearchVos;
    private double totalBill;

    public List<BillInfo> getBillSearchVos() {
        return billSearchVos;
    }

    public double getTotalBill() {
        return totalBill;
    }

    public void setTotalBill(double totalBill) {
        this.totalBill = totalBill;
    }
}
