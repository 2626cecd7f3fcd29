/*
 * The result of a dice-like face game rolled by a user.
 */
package com.dratavan.xchat_android_core.room.event;

import java.io.Serializable;

public class ReceiveFaceGameRollEvent implements Serializable {
    private long uid;
    private String nick;
    private String result;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getResult() {
        return result;
    }
}
