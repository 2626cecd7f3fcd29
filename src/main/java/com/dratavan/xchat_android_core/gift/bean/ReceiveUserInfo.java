/*
 * Read-only record of a user's uid, avatar and nick; with no setters, only direct field writes
 * such as reflection can fill it, otherwise getters return 0 and null.
 */
package com.dratavan.xchat_android_core.gift.bean;

import java.io.Serializable;

public class ReceiveUserInfo implements Serializable {
    /**
     * 用户ID
     */
    private long uid;

    /**
     * 头像
     */
    private String avatar;

    /**
     * 昵称
     */
    private String nick;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public long getUid() {
        return uid;
    }
}
