/*
 * The gift catalogue and which gift is selected first.
 */
package com.dratavan.xchat_android_core.gift.bean;

import java.io.Serializable;
import java.util.List;

public class GiftListInfo implements Serializable {
    private List<GiftInfo> gift;
    /**
     * Index into gift of the gift selected first. It reads 0 when absent, and nothing here checks
     * it against gift's size, so readers must bound it themselves.
     */
    private int defaultSelectIndex;

    public List<GiftInfo> getGift() {
        return gift;
    }

    public void setGift(List<GiftInfo> gift) {
        this.gift = gift;
    }

    public int getDefaultSelectIndex() {
        return defaultSelectIndex;
    }
}
