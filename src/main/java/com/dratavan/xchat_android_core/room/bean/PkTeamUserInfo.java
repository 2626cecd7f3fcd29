/*
 * One seat of a PK team; pkUserInfo is null while the seat is empty.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class PkTeamUserInfo implements Serializable {
    private PkUserInfo pkUserInfo;

    public PkUserInfo getPkUserInfo() {
        return pkUserInfo;
    }

    public void setPkUserInfo(PkUserInfo pkUserInfo) {
        this.pkUserInfo = pkUserInfo;
    }
}
