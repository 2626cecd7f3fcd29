/*
 * Serializable snapshot of a treasure box: an expiry time, the key count and the user's points as
 * Strings, and the list of TtBoxItemBean entries the box offers. It has only accessors, and the
 * list is stored and returned by reference.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;
import java.util.List;

public class TtBoxBean implements Serializable {

    /**
     * A long whose unit this class does not fix.
     */
    private long expiredTime;
    private String keyNum;
    private List<TtBoxItemBean> treasureItemVos;
    private String userTreasurePoints;

    public long getExpiredTime() {
        return expiredTime;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public List<TtBoxItemBean> getTreasureItemVos() {
        return treasureItemVos;
    }

    public String getUserTreasurePoints() {
        return userTreasurePoints;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public void setTreasureItemVos(List<TtBoxItemBean> treasureItemVos) {
        this.treasureItemVos = treasureItemVos;
    }

    public void setUserTreasurePoints(String userTreasurePoints) {
        this.userTreasurePoints = userTreasurePoints;
    }



}
