/*
 * A gift sent to several users at once: sender, receivers, gift and count, and the gift values of
 * the mics afterwards.
 */
package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the GiftReceiveInfo fields that a send to several users needs. There is no single target,
 * receiver list or lottery data.
 */
public class MultiGiftReceiveInfo implements Serializable {
    private long uid;
    private String nick;
    private String avatar;
    /**
     * targetUids has only a getter, so code building this object cannot set the receivers. The
     * list is null unless filled reflectively.
     */
    private List<Long> targetUids;
    private int giftId;
    /**
     * giftNum is stored apart from targetUids. Nothing here multiplies it by the number of
     * receivers, so readers decide whether it counts per receiver.
     */
    private int giftNum;
    /**
     * gift can be null while giftId is still set, because each has its own setter.
     */
    private GiftInfo gift;
    private List<IndexGiftValue> giftValueVos;
    /**
     * Reads 0 when absent and is paired with giftValueVos, as in the other gift answer beans.
     */
    private long currentTime;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<Long> getTargetUids() {
        return targetUids;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public GiftInfo getGift() {
        return gift;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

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
