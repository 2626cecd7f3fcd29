/*
 * A bank-card recharge order: its number and the cards that can pay it.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;
import java.util.List;

public class UnionPayOrder implements Serializable {
    private String orderNo;
    private List<BankCardBean> cardInfos;

    public String getOrderNo() {
        return orderNo;
    }

    public List<BankCardBean> getCardInfos() {
        return cardInfos;
    }
}
