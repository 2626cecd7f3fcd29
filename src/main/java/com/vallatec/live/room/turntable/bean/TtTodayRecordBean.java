/*
 * Serializable record of one prize won today: when it was created, the prize id, name, image and
 * type, and how many were won.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

public class TtTodayRecordBean implements Serializable {

    /**
     * A long whose unit this class does not fix.
     */
    private long createTime;
    private int prizeId;
    private String prizeImgUrl;
    private String prizeName;
    private int prizeNum;
    private int prizeType;

    /**
     * The count accessors read and write the prizeNum field. There is no getPrizeNum or
     * setPrizeNum, so code must use getCount and setCount for it.
     */
    public int getCount() {
        return prizeNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setCount(int prizeNum) {
        this.prizeNum = prizeNum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }
}
