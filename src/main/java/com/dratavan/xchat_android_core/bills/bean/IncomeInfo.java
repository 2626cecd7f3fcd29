/*
 * One withdrawal or income record.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

/**
 * An element of the per-day lists in IncomeListInfo. Both fields come only from parsing, because
 * there are no setters.
 */
public class IncomeInfo implements Serializable {
    private long recordTime;
    private double money;

    public long getRecordTime() {
        return recordTime;
    }

    public double getMoney() {
        return money;
    }
}
