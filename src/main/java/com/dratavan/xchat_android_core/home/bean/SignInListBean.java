/*
 * A cell of the sign-in calendar: itemType 2 is a day, 1 a gift, with its day number and the red
 * diamonds it gives.
 */
package com.dratavan.xchat_android_core.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SignInListBean implements MultiItemEntity, Serializable {
    private int itemType;
    private int heavenNum;
    private int redDiamond;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getHeavenNum() {
        return heavenNum;
    }

    public int getRedDiamond() {
        return redDiamond;
    }
}
