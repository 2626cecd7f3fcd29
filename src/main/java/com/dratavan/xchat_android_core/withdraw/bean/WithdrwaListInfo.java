/*
 * A withdrawal product: its id and name and the diamonds it costs; isSelected marks the one picked.
 */
package com.dratavan.xchat_android_core.withdraw.bean;

import java.io.Serializable;

public class WithdrwaListInfo implements Serializable {
    public int cashProdId;
    public String cashProdName;
    public double diamondNum;
    public boolean isSelected;

    public String getCashProdName() {
        return cashProdName;
    }

    public double getDiamondNum() {
        return diamondNum;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
