/*
 * The user's balances: gold, diamonds, gems and red diamonds. Fields are public because views read
 * them directly.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;

public class WalletInfo implements Serializable {
    public double goldNum;
    public double diamondNum;
    public double gemNum;
    public double redDiamond;

    public double getGoldNum() {
        return goldNum;
    }

    public double getDiamondNum() {
        return diamondNum;
    }

    public double getGemNum() {
        return gemNum;
    }

    public double getRedDiamondNum() {
        return redDiamond;
    }

    /** The red diamond (ingot) balance as plain text. */
    public String getRedDiamond() {
        return String.valueOf(redDiamond);
    }

    /** The diamond balance as plain text. */
    public String getDiamond() {
        return String.valueOf(diamondNum);
    }
}
