/*
 * A gift combo in progress: the gift, count per send and combo count, sender, whether it went to
 * all mics or from the backpack, and the mic members it went to.
 */
package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.queue.bean.MicMemberInfo;

import java.io.Serializable;
import java.util.List;

public class GiftComboInfo implements Serializable {
    private long uid;
    private GiftInfo giftInfo;
    private int number;
    private int comboCount;
    private boolean allMic;
    private boolean knap;
    private List<MicMemberInfo> micMemberInfoList;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public GiftInfo getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.giftInfo = giftInfo;
    }

    public int getNumber() {
        return number;
    }

    public int getComboCount() {
        return comboCount;
    }

    public boolean isAllMic() {
        return allMic;
    }

    public boolean isKnap() {
        return knap;
    }

    public List<MicMemberInfo> getMicMemberInfoList() {
        return micMemberInfoList;
    }
}
