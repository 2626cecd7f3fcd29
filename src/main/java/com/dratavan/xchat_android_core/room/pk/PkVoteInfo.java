/*
 * Holds the uid and pkVal that a vote request returns; vote() copies both into the
 * PkVoteAttachment it sends to the room.
 */
package com.dratavan.xchat_android_core.room.pk;

public class PkVoteInfo {
    public int pkVal;

    public long uid;

    public int getPkVal() {
        return pkVal;
    }

    public void setPkVal(int pkVal) {
        this.pkVal = pkVal;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
