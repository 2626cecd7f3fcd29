/*
 * Serializable pair of a uid and that uid's gift value.
 */
package com.dratavan.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;

public class IndexGiftValue implements Serializable{

    private long uid;
    private long giftValue;

    public long getGiftValue() {
        return giftValue;
    }

    public long getUid() {
        return uid;
    }

    public void setGiftValue(long giftValue) {
        this.giftValue = giftValue;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Returns the numeric sum as a string, e.g. uid 100 and giftValue 25 give "125"; long
        // overflow wraps.
        return ""+(uid+giftValue);
    }

}
