/*
 * A room background of the store or of the room: picture, dynamic effect, label, price and days,
 * and whether the room uses it.
 */
package com.dratavan.xchat_android_core.decoration.backgroud.bean;

import java.io.Serializable;

public class BgInfo implements Serializable {
    private long id;
    private String name;
    private String pic;
    private String effect;
    private int days;
    private long price;
    private int labelType;
    private int status;
    public boolean used;
    private String tagUrl;
    /** The page the item's tag leads to (its activity), opened from the store's tag row. */
    private String tagSkipUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public int getLabelType() {
        return labelType;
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

    public String getTagUrl() {
        return tagUrl;
    }

    public String getTagSkipUrl() {
        return tagSkipUrl;
    }
}
