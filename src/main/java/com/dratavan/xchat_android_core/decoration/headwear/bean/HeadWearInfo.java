/*
 * A headwear (avatar frame) of the store or of a user: its picture, animated effect and frame
 * interval, prices and, for an owned one, status, expiry and whether it is worn. toMap puts the
 * picture and the interval into a chat-room member extension ("pic", "timeInterval").
 */
package com.dratavan.xchat_android_core.decoration.headwear.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class HeadWearInfo implements Serializable {
    private long headwearId;
    private String headwearName;
    private String name;
    private String pic;
    private String effect;
    private int timeInterval;
    private int days;
    private int price;
    private long renewPrice;
    private int status;
    private boolean used;
    private int comeFrom;
    private long expireTime;
    private long expireDays;
    private String tagUrl;
    /** The page the item's tag leads to (its activity), opened from the store's tag row. */
    private String tagSkipUrl;

    public long getHeadwearId() {
        return headwearId;
    }

    public String getHeadwearName() {
        return headwearName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public int getDays() {
        return days;
    }

    public int getPrice() {
        return price;
    }

    public long getRenewPrice() {
        return renewPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isUsed() {
        return used;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public int getComeFrom() {
        return comeFrom;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public long getExpireDays() {
        return expireDays;
    }

    public void setExpireDays(long expireDays) {
        this.expireDays = expireDays;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getTagSkipUrl() {
        return tagSkipUrl;
    }

    public Map<String, Object> toMap(Map<String, Object> values) {
        if (values == null) {
            values = new HashMap<>();
        }
        values.put("pic", pic);
        values.put("timeInterval", timeInterval);
        return values;
    }
}
