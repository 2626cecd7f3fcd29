/*
 * RxBus event asking the room to open the user card of an account; micPosition is the user's seat
 * or -2 when the user is not on a mic.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class ShowUserInfoDialog implements Serializable {
    private String account;
    private int micPosition;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getMicPosition() {
        return micPosition;
    }

    public void setMicPosition(int micPosition) {
        this.micPosition = micPosition;
    }

    public ShowUserInfoDialog(String account, int micPosition) {
        this.account = account;
        this.micPosition = micPosition;
    }
}
