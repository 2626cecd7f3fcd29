/*
 * Asks the room input to mention (@) an account, with the text to put in.
 */
package com.dratavan.xchat_android_core.room.event;

import java.io.Serializable;

public class RoomAitEvent implements Serializable {
    private String account;
    private String content;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public RoomAitEvent(String account, String content) {
        this.account = account;
        this.content = content;
    }
}
