/*
 * Serializable holder for an account, an effect string and a send-message flag. The flag field is
 * named isSendMsg, while its accessors are isSendMsg and setSendMsg.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class CarEnterInfo implements Serializable {

    private String account;
    private String effect;
    private boolean isSendMsg;

    public String getAccount() {
        return account;
    }

    public String getEffect() {
        return effect;
    }

    public boolean isSendMsg() {
        return isSendMsg;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setSendMsg(boolean sendMsg) {
        isSendMsg = sendMsg;
    }
}
