/*
 * A room tag (type) that the owner can pick in room settings.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class RoomSettingTabInfo implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
