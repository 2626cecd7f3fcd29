/*
 * Maps the app's session type numbers to the IM session types: 1 a private chat, 2 a team chat;
 * any other number gives None.
 */
package com.dratavan.xchat_android_core.share.bean;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class SessionType {

    public static final int P2P = 1;
    public static final int TEAM = 2;

    public static SessionTypeEnum get(int type) {
        switch (type) {
            case P2P:
                return SessionTypeEnum.P2P;
            case TEAM:
                return SessionTypeEnum.Team;
            default:
                return SessionTypeEnum.None;
        }
    }
}
