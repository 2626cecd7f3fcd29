/*
 * The answer to sending the whole backpack to one user: sender, target, each gift sent, and the
 * gift values of the mics afterwards.
 */
package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

/**
 * The sender appears only by nick and avatar. No sender uid is among the fields.
 */
public class AllSendBackPackBean implements Serializable {
    private String nick;
    private String avatar;
    /**
     * targetUid is an int, so it holds values up to 2147483647. The other gift beans in this
     * package keep uids as long.
     */
    private int targetUid;
    private String targetNick;
    private String targetAvatar;
    /**
     * Each entry pairs giftId and giftNum with the full GiftInfo. The list has a getter but no
     * setter, so it stays null unless filled reflectively.
     */
    private List<GiftInfoVosBean> giftInfoVos;
    /**
     * Same element type and role as giftValueVos in GiftReceiveInfo, MultiGiftReceiveInfo and
     * GiftMultiReceiverInfo, so code handling one answer's mic values can handle them all.
     */
    private List<IndexGiftValue> giftValueVos;
    /**
     * Paired with giftValueVos as in the other gift answer beans. It reads 0 when the answer lacks
     * it.
     */
    private long currentTime;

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

    public int getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(int targetUid) {
        this.targetUid = targetUid;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public List<GiftInfoVosBean> getGiftInfoVos() {
        return giftInfoVos;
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

    /**
     * Kept nested so the entry type belongs to this answer. giftId and giftNum sit beside gift, so
     * they can still be read when gift is null.
     */
    public static class GiftInfoVosBean implements Serializable {
        private int giftId;
        private int giftNum;
        /**
         * The gift's full record. It may be null, and then giftId is the only way to tell which
         * gift was sent.
         */
        private GiftInfo gift;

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
    }
}
