/*
 * RxBus event asking to open the mic invitation for an account.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class UpMic implements Serializable {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public UpMic(String account) {
        this.account = account;
    }
}
