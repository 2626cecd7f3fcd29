/*
 * Holds one gift-sending record: the sender (uid, nick, avatar), the gift and how many were sent,
 * the receiver (targetUid, targetNick, targetAvatar), a display name and a Vgg URL for the gift, a
 * list of IndexGiftValue entries and a time value. It only stores and returns what is set; no
 * method checks or derives any value. The gift and giftInfo accessor pairs both read and write the
 * single gift field, so either name can fill it.
 */
package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

public class MultiLuckyGiftReceiveInfo implements Serializable {
    /**
     * 送礼人
     */
    private long uid;

    /**
     * 礼物ID
     */
    private int giftId;

    /**
     * 礼物数量
     */
    private int giftNum;

    /**
     * 送礼人昵称
     */
    private String nick;

    /**
     * 送礼人头像
     */
    private String avatar;

    /**
     * Shared by getGift/getGiftInfo and setGift/setGiftInfo, so whichever setter runs last decides
     * what both getters return.
     */
    private GiftInfo gift;

    /**
     * Held as an int, while the sender's uid is a long.
     */
    private int targetUid;

    private String targetAvatar;

    private String targetNick;

    private String sendGiftName;

    private String sendGiftVggUrl;

    private List<IndexGiftValue> giftValueVos;

    /**
     * 当前时间
     */
    private long currentTime;

    public String getAvatar() {
        return avatar;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public GiftInfo getGift() {
        return gift;
    }

    public int getGiftId() {
        return giftId;
    }

    public GiftInfo getGiftInfo() {
        return gift;
    }

    public int getGiftNum() {
        return giftNum;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object;
     * it is null until set.
     */
    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public String getNick() {
        return nick;
    }

    public String getSendGiftName() {
        return sendGiftName;
    }

    public String getSendGiftVggUrl() {
        return sendGiftVggUrl;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public int getTargetUid() {
        return targetUid;
    }

    public long getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setGift(GiftInfo gift) {
        this.gift = gift;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.gift = giftInfo;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setSendGiftName(String sendGiftName) {
        this.sendGiftName = sendGiftName;
    }

    public void setSendGiftVggUrl(String sendGiftVggUrl) {
        this.sendGiftVggUrl = sendGiftVggUrl;
    }

    public void setTargetAvatar(String targetAvatar) {
        this.targetAvatar = targetAvatar;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public void setTargetUid(int targetUid) {
        this.targetUid = targetUid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Prints only the sender, gift and receiver fields; sendGiftName, sendGiftVggUrl, giftValueVos
     * and currentTime are left out, and gift is printed through GiftInfo's own toString.
     */
    @Override
    public String toString() {
        return "MultiLuckyGiftReceiveInfo{" +
                "uid=" + uid +
                ", giftId=" + giftId +
                ", giftNum=" + giftNum +
                ", nick='" + nick + '\'' +
                ", avatar='" + avatar + '\'' +
                ", gift=" + gift +
                ", targetUid=" + targetUid +
                ", targetAvatar='" + targetAvatar + '\'' +
                ", targetNick='" + targetNick + '\'' +
                '}';
    }
}
