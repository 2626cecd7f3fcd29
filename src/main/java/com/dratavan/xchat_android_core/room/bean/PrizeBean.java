/*
 * Carries one prize record with user fields (uid, nick, avatar), room fields (roomUid, roomTitle)
 * and prize fields (name, image, id, count, level, value). It also holds an appended prize with
 * its own name and count. It is a plain Serializable holder with getters and setters and no logic.
 * All fields are ints or Strings, so unset numbers read 0 and unset text is null.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class PrizeBean implements Serializable {
    private String prizeImgUrl;
    private String avatar;
    private String roomTitle;
    private String prizeName;
    /**
     * appendagePrizeName and appendagePrizeNum form a second name and count pair beside prizeName
     * and prizeNum. When they are never set, the name is null and the count is 0.
     */
    private String appendagePrizeName;
    private int platformValue;
    private int prizeId;
    /**
     * uid and roomUid are ints here, while PkUserInfo and PkV3UserInfo keep uid as a long.
     */
    private int uid;
    private int prizeNum;
    private int prizeLevel;
    private int roomUid;
    private String nick;
    /**
     * fullBannerPushMsgType and actType are raw int codes with no constants defined in this class,
     * and any int is stored unchecked.
     */
    private int fullBannerPushMsgType;
    private int appendagePrizeNum;
    private int actType;

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public String getAppendagePrizeName() {
        return appendagePrizeName;
    }

    public void setAppendagePrizeName(String appendagePrizeName) {
        this.appendagePrizeName = appendagePrizeName;
    }

    public int getPlatformValue() {
        return platformValue;
    }

    public void setPlatformValue(int platformValue) {
        this.platformValue = platformValue;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public void setPrizeLevel(int prizeLevel) {
        this.prizeLevel = prizeLevel;
    }

    public int getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getFullBannerPushMsgType() {
        return fullBannerPushMsgType;
    }

    public void setFullBannerPushMsgType(int fullBannerPushMsgType) {
        this.fullBannerPushMsgType = fullBannerPushMsgType;
    }

    public int getAppendagePrizeNum() {
        return appendagePrizeNum;
    }

    public void setAppendagePrizeNum(int appendagePrizeNum) {
        this.appendagePrizeNum = appendagePrizeNum;
    }

    public int getActType() {
        return actType;
    }

    public void setActType(int actType) {
        this.actType = actType;
    }
}
