/*
 * Holds a list of GiftInfo objects sent by one sender (uid, nick, avatar) to one target
 * (targetUid, targetNick, targetAvatar), along with an IndexGiftValue list and a time value.
 * Fields are only stored and returned; nothing is computed or checked. Unlike the other gift
 * records here, it does not implement Serializable.
 */
package com.dratavan.xchat_android_core.gift.bean;

import com.dratavan.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.util.List;

public class OneKeyAllSendInfo {

    private long currentTime;
    /**
     * Getter and setter pass the same list object through without copying; it is null until
     * setGiftInfoVos is called.
     */
    private List<GiftInfo> giftInfoVos;
    private int targetUid;
    private String avatar;

    /**
     * An int here, while MultiLuckyGiftReceiveInfo keeps the sender uid as a long.
     */
    private int uid;
    private String nick;

    private String targetNick;

    private String targetAvatar;

    private List<IndexGiftValue> giftValueVos;

    public String getAvatar() {
        return avatar;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public List<GiftInfo> getGiftInfoVos() {
        return giftInfoVos;
    }

    public List<IndexGiftValue> getGiftValueVos() {
        return giftValueVos;
    }

    public String getNick() {
        return nick;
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

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setGiftInfoVos(List<GiftInfo> giftInfoVos) {
        this.giftInfoVos = giftInfoVos;
    }

    public void setGiftValueVos(List<IndexGiftValue> giftValueVos) {
        this.giftValueVos = giftValueVos;
    }

    public void setNick(String nick) {
        this.nick = nick;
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

    public void setUid(int uid) {
        this.uid = uid;
    }
}
