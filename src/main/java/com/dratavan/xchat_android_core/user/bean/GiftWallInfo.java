/*
 * Serializable record for one gift on a gift wall: id, name, picture, received count, a uid and
 * two flags.
 */
package com.dratavan.xchat_android_core.user.bean;

import java.io.Serializable;

public class GiftWallInfo implements Serializable {

    private int giftId;
    private String giftName;
    /**
     * These fields carry the is-prefix, but the accessors are isLightUp/setLightUp and
     * isTimeLimit/setTimeLimit. A field-based serializer therefore sees isLightUp, while an
     * accessor-based one sees lightUp.
     */
    private boolean isLightUp;
    private boolean isTimeLimit;
    private String picUrl;
    private int reciveCount;
    private int uid;

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /**
     * reciveCount is an int with no bound check, so a negative value passes through the setter as
     * given.
     */
    public int getReciveCount() {
        return reciveCount;
    }

    public int getUid() {
        return uid;
    }

    public boolean isLightUp() {
        return isLightUp;
    }

    public boolean isTimeLimit() {
        return isTimeLimit;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setLightUp(boolean lightUp) {
        isLightUp = lightUp;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setReciveCount(int reciveCount) {
        this.reciveCount = reciveCount;
    }

    public void setTimeLimit(boolean timeLimit) {
        isTimeLimit = timeLimit;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
