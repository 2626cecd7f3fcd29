/*
 * Pairs a gift ID with a count. Both fields are package-private ints, so code in this package can
 * also set them directly, bypassing the setters.
 */
package com.dratavan.xchat_android_core.gift.bean;

import java.io.Serializable;

public class SmallGiftForIMBean implements Serializable {

    int giftId;//礼物ID
    int num;//数量

    public int getGiftId() {
        return giftId;
    }

    public int getNum() {
        return num;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
