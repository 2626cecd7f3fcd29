/*
 * The gift values of the mics as of currentTime.
 */
package com.dratavan.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;
import java.util.List;

/**
 * GiftValueMrg shows an instance only if giftValueVos is non-null and currentTime is not older
 * than the version already shown; an accepted instance's currentTime becomes the new version.
 */
public class RoomGiftValue implements Serializable {
    /**
     * One entry per user; GiftValueMrg matches each entry's uid, as text, against a seat member's
     * account, so entries for users not on a seat are skipped.
     */
    private List<IndexGiftValue> giftValueVos;
    private long currentTime;

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
