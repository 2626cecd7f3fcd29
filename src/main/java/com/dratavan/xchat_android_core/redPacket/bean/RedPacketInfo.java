/*
 * The user's red packet wallet: packets held, the bonus earned by friends' recharges and the
 * number of friends who registered.
 */
package com.dratavan.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class RedPacketInfo implements Serializable {
    private double packetNum;
    private double chargeBonus;
    private int registerCout;

    public double getPacketNum() {
        return packetNum;
    }

    public double getChargeBonus() {
        return chargeBonus;
    }

    public int getRegisterCout() {
        return registerCout;
    }
}
