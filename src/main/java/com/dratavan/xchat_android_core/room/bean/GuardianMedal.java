/*
 * A guardian medal on sale in a radio room: price and days.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class GuardianMedal implements Serializable {
    private int id;
    private int level;
    private int goldPrice;
    private int days;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGoldPrice() {
        return goldPrice;
    }

    public int getDays() {
        return days;
    }
}
