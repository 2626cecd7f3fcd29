/*
 * Asks the main screen to enter the room that the sign-up led to; with an invitation code it
 * shows the recommended users instead.
 */
package com.dratavan.xchat_android_core.user.event;

public class AutoEnterRoom {

    private final String roomId;
    private final String code;

    public AutoEnterRoom(String roomId, String code) {
        this.roomId = roomId;
        this.code = code;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCode() {
        return code;
    }
}
