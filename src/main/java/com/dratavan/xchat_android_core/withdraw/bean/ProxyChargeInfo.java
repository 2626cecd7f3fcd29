/*
 * A recharge agent's account: gold charged and its amount, gold transferred to users, and the
 * gold left.
 */
package com.dratavan.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class ProxyChargeInfo implements Serializable {
    private int totalChargeGold;
    private int totalChargeAmount;
    private int totalTransferGold;
    private int balanceGold;

    public int getTotalChargeGold() {
        return totalChargeGold;
    }

    public int getTotalChargeAmount() {
        return totalChargeAmount;
    }

    public int getTotalTransferGold() {
        return totalTransferGold;
    }

    public int getBalanceGold() {
        return balanceGold;
    }
}
