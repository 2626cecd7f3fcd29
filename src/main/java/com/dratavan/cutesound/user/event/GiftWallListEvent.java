/*
 * Carries one gift wall list result, set in the constructor, so RxBus subscribers can read what
 * GiftWallViewModel fetched.
 */
package com.dratavan.cutesound.user.event;

import com.dratavan.xchat_android_core.user.bean.GiftWallListInfo;

public class GiftWallListEvent {

    private GiftWallListInfo giftWallListInfo;

    public GiftWallListEvent(GiftWallListInfo giftWallListInfo) {
        this.giftWallListInfo = giftWallListInfo;
    }

    public GiftWallListInfo getGiftWallListInfo() {
        return giftWallListInfo;
    }
}
