/*
 * One gift of a turntable gift card: how many and how long it stays valid (ms, -1 = forever).
 */
package com.dratavan.xchat_android_core.gift.bean;

import java.io.Serializable;

public class GiftDetails implements Serializable {
    private int count;
    private long effectiveTime;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getEffectiveTime() {
        return effectiveTime;
    }
}
