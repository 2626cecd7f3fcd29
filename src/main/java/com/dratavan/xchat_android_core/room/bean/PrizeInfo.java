/*
 * A prize drawn from a box or lottery: its name, picture, level, count, value and type, with the
 * winner and time for prize records.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class PrizeInfo implements Serializable {
    private String prizeName;
    private String prizeImgUrl;
    private int prizeLevel;
    private int prizeNum;
    private int platformValue;
    private String prizeTypeDesc;
    private String showRate;
    private String createTime;
    private String userNick;
    private String userAvatar;

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public int getPrizeLevel() {
        return prizeLevel;
    }

    public int getPrizeNum() {
        return prizeNum;
    }

    public int getPlatformValue() {
        return platformValue;
    }

    public String getPrizeTypeDesc() {
        return prizeTypeDesc;
    }

    public String getShowRate() {
        return showRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    /** The count as shown under the prize, such as "x3". */
    public String formatXNum() {
        return "x" + prizeNum;
    }
}
