/*
 * Serializable group of gift-wall entries: a kind label, a count held as a String, and the
 * GiftWallInfo items in itemVos.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class GiftWallListInfo implements Serializable{

    private String giftKind;
    private String giftNum;
    private List<GiftWallInfo> itemVos;

    public String getGiftKind() {
        return giftKind;
    }

    public void setGiftKind(String giftKind) {
        this.giftKind = giftKind;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    /**
     * Returns the stored list, not a copy, and gives null until setItemVos is called.
     */
    public List<GiftWallInfo> getItemVos() {
        return itemVos;
    }

    public void setItemVos(List<GiftWallInfo> itemVos) {
        this.itemVos = itemVos;
    }

}
