/*
 * A bound bank card; defaultFlag 1 marks the default payment card.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;

public class BankCardBean implements Serializable {
    private long recordId;
    private int defaultFlag;
    private String bankName;
    private String bankCardNo;

    public long getRecordId() {
        return recordId;
    }

    public int getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(int defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public String getBankName() {
        return bankName;
    }

    /** The card number as the server shows it (masked but for its last digits). */
    public String getBankCardNum() {
        return bankCardNo;
    }

    public boolean isDefaultPaymentCard() {
        return defaultFlag == 1;
    }
}
