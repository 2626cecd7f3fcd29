/*
 * The server's answer carrying a room: code (200 = success), message and the room.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

/**
 * Wraps a status code, a message and a RoomInfo payload behind getters and setters. Callers check
 * isSuccess before using data, which may be null.
 */
public class RoomResult implements Serializable {
    private int code;
    private String message;
    private RoomInfo data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public RoomInfo getData() {
        return data;
    }

    public void setData(RoomInfo data) {
        this.data = data;
    }

    /**
     * Only an exact match counts; a code of 201 or 0 is treated as failure.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public String getError() {
        return message;
    }
}
