/*
 * Holds a family account summary: an overall value and serial count, plus a per-date breakdown in
 * list where each ListBean carries its date string, serial count and value. Both classes only
 * store values, so nothing ties the totals to the list entries, and fields can be set in any
 * order.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;
import java.util.List;

public class FamilyAccountBean implements Serializable {
    private long allValue;
    /**
     * getList and setList pass the same List reference through without copying it, so a caller's
     * edits show up in this bean; it is null until set.
     */
    private List<ListBean> list;
    private long totalSerialCount;

    public long getAllValue() {
        return allValue;
    }

    public List<ListBean> getList() {
        return list;
    }

    public long getTotalSerialCount() {
        return totalSerialCount;
    }

    public void setAllValue(long allValue) {
        this.allValue = allValue;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotalSerialCount(long totalSerialCount) {
        this.totalSerialCount = totalSerialCount;
    }

    /**
     * Static, so an entry needs no outer instance; Serializable because serializing the outer bean
     * also serializes every list element, and one that is not Serializable makes that throw
     * NotSerializableException.
     */
    public static class ListBean implements Serializable{
        private String dateStr;
        private long serialCount;
        private long totalValue;

        public String getDateStr() {
            return dateStr;
        }

        public long getSerialCount() {
            return serialCount;
        }

        public long getTotalValue() {
            return totalValue;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setSerialCount(long serialCount) {
            this.serialCount = serialCount;
        }

        public void setTotalValue(long totalValue) {
            this.totalValue = totalValue;
        }
    }
}
