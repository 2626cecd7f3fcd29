package com.dratavan.xchat_android_core.im;

/** Posted when the user opened a red packet: its id and the amount got. */
public class RedPacketEvent {
    private final String redPacketId;
    private final int amount;

    public RedPacketEvent(String redPacketId, int amount) {
        this.redPacketId = redPacketId;
        this.amount = amount;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public int getAmount() {
        return amount;
    }
}
