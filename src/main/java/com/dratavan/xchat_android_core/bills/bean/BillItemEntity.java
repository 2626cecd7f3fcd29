/*
 * One row of the withdrawal bill list: its kind, its day, and for record rows the record.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;

public class BillItemEntity implements Serializable {
    public int itemType;
    public String time;
    public IncomeInfo mWithdrawInfo;

    public BillItemEntity(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }
}
