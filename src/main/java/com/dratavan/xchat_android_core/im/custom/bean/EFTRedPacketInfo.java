/*
 * Plain holder of one transfer as it travels in an EFTAttachment. Gson writes and reads its four
 * fields by name, so renaming a field changes the message's JSON keys.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import java.io.Serializable;

/** A transfer between users as its message carries it: record id, amount, note and sending time. */
public class EFTRedPacketInfo implements Serializable {
    private String transferRecordId;
    /**
     * amount is kept as text, as the message carries it, so arithmetic on it needs parsing first.
     * sendTime is likewise a string.
     */
    private String amount;
    private String describeName;
    private String sendTime;

    public String getTransferRecordId() {
        return transferRecordId;
    }

    public void setTransferRecordId(String transferRecordId) {
        this.transferRecordId = transferRecordId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDescribeName() {
        return describeName;
    }

    public void setDescribeName(String describeName) {
        this.describeName = describeName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
