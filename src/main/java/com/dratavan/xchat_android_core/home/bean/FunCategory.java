/*
 * Holds one category as four plain strings: a GIF URL, a picture URL, a room uid and a name. It
 * has getters and setters and no other logic, and it is Serializable so Java serialization writes
 * all four fields.
 */
package com.dratavan.xchat_android_core.home.bean;

import java.io.Serializable;

/**
 * 分类 实体类
 */

public class FunCategory implements Serializable {
    /**
     * These fields have no access modifier, so code in the same package can read or write them
     * directly without the setters.
     */
    String gifUrl;
    String picUrl;
    String roomUid;
    String name;

    public String getGifUrl() {
        return gifUrl;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }
}
