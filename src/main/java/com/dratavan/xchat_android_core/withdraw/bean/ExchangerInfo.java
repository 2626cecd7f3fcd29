/*
 * The diamonds left after an exchange.
 */
package com.dratavan.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class ExchangerInfo implements Serializable {
    public double diamondNum;

    public double getDiamondNum() {
        return diamondNum;
    }
}
