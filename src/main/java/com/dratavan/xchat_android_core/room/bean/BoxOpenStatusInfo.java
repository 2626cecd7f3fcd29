/*
 * Holds a start time, an end time and an opening flag. The times are kept as strings exactly as
 * supplied, and nothing here parses them or checks opening against them.
 */
package com.dratavan.xchat_android_core.room.bean;

public class BoxOpenStatusInfo {
    private String endTime;
    private boolean opening;
    private String startTime;

    public String getEndTime() {
        return this.endTime;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public boolean isOpening() {
        return this.opening;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOpening(boolean opening) {
        this.opening = opening;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
