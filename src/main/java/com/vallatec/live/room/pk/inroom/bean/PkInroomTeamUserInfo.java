/*
 * Pairs a PkV3UserInfo with the team it is shown under for in-room team PK display; both fields
 * are package-private and are set through the setters or same-package code.
 */
package com.vallatec.live.room.pk.inroom.bean;

import com.dratavan.xchat_android_core.room.bean.PkV3UserInfo;

import java.io.Serializable;

/**
 * <p> 进房组队PK展示的人</p>
 */
public class PkInroomTeamUserInfo implements Serializable {

    PkV3UserInfo pkUserInfo;
    /**
     * 队伍类型
     */
    int teamType;

    public PkV3UserInfo getPkUserInfo() {
        return pkUserInfo;
    }

    public int getTeamType() {
        return teamType;
    }

    public void setPkUserInfo(PkV3UserInfo pkUserInfo) {
        this.pkUserInfo = pkUserInfo;
    }

    public void setTeamType(int teamType) {
        this.teamType = teamType;
    }
}
