/*
 * The gift combos in progress in the room; the first one drives the combo button.
 */
package com.dratavan.xchat_android_core.room.event;

import com.dratavan.xchat_android_core.gift.bean.GiftComboInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftComboList implements Serializable {
    private ArrayList<GiftComboInfo> giftComboList;

    public ArrayList<GiftComboInfo> getGiftComboList() {
        return giftComboList;
    }

    public GiftComboList(ArrayList<GiftComboInfo> giftComboList) {
        this.giftComboList = giftComboList;
    }
}
