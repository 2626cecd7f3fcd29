/*
 * Plain holder for the result of handling a system message: an integer status plus the approving
 * user's nickname and uid, filled through setters and read back through getters.
 */
package com.dratavan.xchat_android_core.msg.sys;

public class ApproveMsgInfo {

    private int status;

    private String approverNick;

    private String approverUid;

    public String getApproverNick() {
        return approverNick;
    }

    public String getApproverUid() {
        return approverUid;
    }

    public int getStatus() {
        return status;
    }

    public void setApproverNick(String approverNick) {
        this.approverNick = approverNick;
    }

    public void setApproverUid(String approverUid) {
        this.approverUid = approverUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
