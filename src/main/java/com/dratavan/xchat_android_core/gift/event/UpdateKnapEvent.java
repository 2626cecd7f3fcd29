/*
 * Plain event carrying a gift id and a send count; both stay 0 until the setters run, so an unset
 * id looks the same as id 0.
 */
package com.dratavan.xchat_android_core.gift.event;

public class UpdateKnapEvent {

    private int giftId;
    private int sendNumber;

    public int getGiftId() {
        return giftId;
    }

    public int getSendNumber() {
        return sendNumber;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setSendNumber(int sendNumber) {
        this.sendNumber = sendNumber;
    }
}
