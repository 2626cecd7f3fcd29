/*
 * A friends-circle notice: who did what (refType) on which work or comment, with the content
 * and the work's cover.
 */
package com.dratavan.xchat_android_core.friendscircle.bean;

import java.io.Serializable;

/**
 * Of the fields, only content and createTime have setters. The others have getters alone, so they
 * keep Java defaults (null, 0, false) unless filled reflectively, for example by a JSON parser.
 */
public class MsgListInfo implements Serializable {
    private String worksId;
    private long sourceUid;
    private String sourceNick;
    private String sourceAvatar;
    private String content;
    private long createTime;
    private String cover;
    /**
     * The values of refType are not defined in this class, and a notice without this field reads
     * as 0.
     */
    private int refType;
    /**
     * Defaults to false, so a notice lacking this field reads as not deleted through
     * isRefIsDeleted.
     */
    private boolean refIsDeleted;

    public String getWorksId() {
        return worksId;
    }

    public long getSourceUid() {
        return sourceUid;
    }

    public String getSourceNick() {
        return sourceNick;
    }

    public String getSourceAvatar() {
        return sourceAvatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCover() {
        return cover;
    }

    public int getRefType() {
        return refType;
    }

    public boolean isRefIsDeleted() {
        return refIsDeleted;
    }
}
