/*
 * One red packet the user sent: kind, status, time and amount.
 */
package com.dratavan.xchat_android_core.redPacket.bean;

import java.io.Serializable;

/**
 * Describes one sent packet by its text kind and status, a long creation time and a long amount.
 * Only status and createTime have setters; typeName and originAmount are read-only and default to
 * null and 0.
 */
public class SendRecordListBean implements Serializable {
    private String typeName;
    private String status;
    private long createTime;
    private long originAmount;

    public String getTypeName() {
        return typeName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getOriginAmount() {
        return originAmount;
    }
}
