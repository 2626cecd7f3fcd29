/*
 * Serializable base for a won gift, holding its name, image URL, id and count. TtResultBean
 * extends it to describe the first prize of a result row.
 */
package com.vallatec.live.room.turntable.bean;

import java.io.Serializable;

public class TtGiftBaseInfo implements Serializable {
    private String giftName;
    private String giftImageUrl;
    private long id;
    /**
     * Kept as a String; TtGetResultAdapter shows it as is for plain prizes and parses it as an
     * integer for skill prizes.
     */
    private String giftCount;

    public String getGiftCount() {
        return giftCount;
    }

    public String getGiftImageUrl() {
        return giftImageUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public long getId() {
        return id;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftImageUrl(String giftImageUrl) {
        this.giftImageUrl = giftImageUrl;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setId(long id) {
        this.id = id;
    }
}
