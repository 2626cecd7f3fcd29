/*
 * A recommendation card: its name, count, days, the period it may be used in, the time booked
 * and its status.
 */
package com.dratavan.xchat_android_core.recommend;

import java.io.Serializable;

/**
 * validStartTime and validEndTime are the pair RecommendModel.applyRecommend sends when booking.
 * useStartTime and useEndTime are a separate pair of times.
 */
public class RecommendCard implements Serializable {
    private String cardName;
    private int count;
    private int days;
    private long validStartTime;
    private long validEndTime;
    private long useStartTime;
    private long useEndTime;
    private int status;

    public String getCardName() {
        return cardName;
    }

    public int getCount() {
        return count;
    }

    /**
     * count and status are the only fields with setters, so they alone can be changed on a card
     * that has already been read.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getDays() {
        return days;
    }

    public long getValidStartTime() {
        return validStartTime;
    }

    public long getValidEndTime() {
        return validEndTime;
    }

    public long getUseStartTime() {
        return useStartTime;
    }

    public long getUseEndTime() {
        return useEndTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Like count, status can be overwritten on the client. The other fields have getters only.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
