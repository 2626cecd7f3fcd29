/*
 * Holds a list of GiftInfo entries and one long total, allGoldPrice. The total is only stored,
 * never summed from the list, so the two can disagree when set separately.
 */
package com.dratavan.xchat_android_core.gift.bean;

import java.util.List;

public class UserBackpackInfo {

    private List<GiftInfo> userBackpackVos;

    private long allGoldPrice;

    public long getAllGoldPrice() {
        return allGoldPrice;
    }

    public List<GiftInfo> getUserBackpackVos() {
        return userBackpackVos;
    }

    public void setAllGoldPrice(long allGoldPrice) {
        this.allGoldPrice = allGoldPrice;
    }

    public void setUserBackpackVos(List<GiftInfo> userBackpackVos) {
        this.userBackpackVos = userBackpackVos;
    }
}
