/*
 * The user's bound bank cards and how many may be bound.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;
import java.util.List;

public class BankCardListResp implements Serializable {
    private List<BankCardBean> list;
    private int maxBindNum;

    public List<BankCardBean> getList() {
        return list;
    }

    public int getMaxBindNum() {
        return maxBindNum;
    }
}
