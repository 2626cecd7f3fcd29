/*
 * A page of bills grouped by day, and the RMB total of gold spent.
 */
package com.dratavan.xchat_android_core.bills.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BillRecordInfo implements Serializable {
    private List<Map<String, BillItemInfo>> billList;
    private double totalRmb;

    public List<Map<String, BillItemInfo>> getBillList() {
        return billList;
    }

    public double getTotalRmb() {
        return totalRmb;
    }
}
