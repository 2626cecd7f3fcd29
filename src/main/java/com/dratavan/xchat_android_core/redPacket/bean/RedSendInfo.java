/*
 * The red packets the user sent: totals and the records of the page.
 */
package com.dratavan.xchat_android_core.redPacket.bean;

import java.io.Serializable;
import java.util.List;

public class RedSendInfo implements Serializable {
    private double totalSendAmount;
    private int totalSendCount;
    private List<SendRecordListBean> sendRecordList;

    public double getTotalSendAmount() {
        return totalSendAmount;
    }

    public int getTotalSendCount() {
        return totalSendCount;
    }

    public List<SendRecordListBean> getSendRecordList() {
        return sendRecordList;
    }
}
