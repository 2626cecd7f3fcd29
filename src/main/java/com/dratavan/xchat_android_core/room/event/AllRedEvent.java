/*
 * Posted when a red packet for every room was sent, carrying the packet.
 */
package com.dratavan.xchat_android_core.room.event;

import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;

import java.io.Serializable;

public class AllRedEvent implements Serializable {
    private RedPacketInfoV3 redPacketInfoV3;

    public RedPacketInfoV3 getRedPacketInfoV3() {
        return redPacketInfoV3;
    }

    public AllRedEvent(RedPacketInfoV3 redPacketInfoV3) {
        this.redPacketInfoV3 = redPacketInfoV3;
    }
}
