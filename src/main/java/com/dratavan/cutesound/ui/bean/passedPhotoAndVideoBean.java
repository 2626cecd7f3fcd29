/*
 * Serializable record of one photo or video entry: its URL, sequence number, creation time, pid,
 * photo type and audit type, with plain getters and setters that store values as given.
 */
package com.dratavan.cutesound.ui.bean;

import java.io.Serializable;

public class passedPhotoAndVideoBean implements Serializable {

    private String photoUrl;
    /**
     * Stored as given; this class does no ordering or uniqueness check on it.
     */
    private long seqNo;
    private long createTime;
    private long pid;
    /**
     * Both type fields are raw longs; no value is interpreted or checked in this class.
     */
    private long photoType;
    private long auditType;

    public long getAuditType() {
        return auditType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPhotoType() {
        return photoType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public long getPid() {
        return pid;
    }

    public long getSeqNo() {
        return seqNo;
    }

    public void setAuditType(long auditType) {
        this.auditType = auditType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPhotoType(long photoType) {
        this.photoType = photoType;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public void setSeqNo(long seqNo) {
        this.seqNo = seqNo;
    }
}
