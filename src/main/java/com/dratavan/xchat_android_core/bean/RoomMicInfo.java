/*
 * The state of one mic seat in a room: its position, whether it is locked or muted, whether it is
 * the VIP seat, and for a timed seat the holder's uid and when the seat runs out.
 */
package com.dratavan.xchat_android_core.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomMicInfo implements Serializable {
    private int position;
    private boolean micLock;
    private boolean micMute;
    private boolean vip;
    private long uid;
    private long expiredTime;
}
