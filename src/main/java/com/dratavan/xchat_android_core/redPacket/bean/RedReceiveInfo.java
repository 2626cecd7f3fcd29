/*
 * The red packets the user received: totals and the records of the page.
 */
package com.dratavan.xchat_android_core.redPacket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Keeps the received-packet totals and the record list behind getters only. With no setters or
 * constructor, a fresh instance keeps 0.0, 0, 0 and a null list, so callers must check the list
 * before iterating it.
 */
public class RedReceiveInfo implements Serializable {
    private double totalReceiveAmount;
    private int totalReceiveCount;
    private int totalLuckiestCount;
    private List<ReceiveRecordListBean> receiveRecordList;

    public double getTotalReceiveAmount() {
        return totalReceiveAmount;
    }

    public int getTotalReceiveCount() {
        return totalReceiveCount;
    }

    public int getTotalLuckiestCount() {
        return totalLuckiestCount;
    }

    public List<ReceiveRecordListBean> getReceiveRecordList() {
        return receiveRecordList;
    }
}
