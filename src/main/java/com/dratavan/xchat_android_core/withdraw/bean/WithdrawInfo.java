/*
 * The user's withdrawal account: diamonds held, bound Alipay account and whether a phone is bound.
 */
package com.dratavan.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class WithdrawInfo implements Serializable {
    public double diamondNum;
    public String alipayAccount;
    public String alipayAccountName;
    public boolean isNotBoundPhone;

    public double getDiamondNum() {
        return diamondNum;
    }
}
