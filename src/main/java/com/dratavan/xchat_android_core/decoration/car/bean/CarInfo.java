/*
 * A car (room entrance effect) of the store or of a user: picture, effect, prices, days of
 * validity and, for an owned one, status (3 = usable), remaining days and whether it is in use.
 */
package com.dratavan.xchat_android_core.decoration.car.bean;

import java.io.Serializable;

public class CarInfo implements Serializable {
    private long carId;
    private String name;
    private String pic;
    private String effect;
    private int days;
    private long price;
    private long renewPrice;
    private int status;
    private int remainingDay;
    private boolean using;
    private String tagUrl;
    /** The page the item's tag leads to (its activity), opened from the store's tag row. */
    private String tagSkipUrl;

    public long getCarId() {
        return carId;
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

    public int getDays() {
        return days;
    }

    public long getPrice() {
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

    public int getRemainingDay() {
        return remainingDay;
    }

    public void setRemainingDay(int remainingDay) {
        this.remainingDay = remainingDay;
    }

    public boolean isUsing() {
        return using;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public String getTagSkipUrl() {
        return tagSkipUrl;
    }
}
