/*
 * One recharge product: its id, name, description and price in yuan; isSelected marks the one
 * picked in the list.
 */
package com.dratavan.xchat_android_core.pay.bean;

import java.io.Serializable;

public class ChargeBean implements Serializable {
    public int chargeProdId;
    public String prodName;
    public String prodDesc;
    public int money;
    public boolean isSelected;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
