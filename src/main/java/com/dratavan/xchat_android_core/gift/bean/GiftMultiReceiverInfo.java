/*
 * The server's answer to a multi-receiver gift: the gift values of the mics afterwards.
 */
package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

/**
 * Carries only the mic gift values and a stamp. Sender, receivers and gift are not part of this
 * answer.
 */
public class GiftMultiReceiverInfo implements Serializable {
    private List<IndexGiftValue> giftValueVos;
    /**
     * Reads 0 when absent. It is paired with giftValueVos, as in GiftReceiveInfo,
     * MultiGiftReceiveInfo and AllSendBackPackBean.
     */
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
