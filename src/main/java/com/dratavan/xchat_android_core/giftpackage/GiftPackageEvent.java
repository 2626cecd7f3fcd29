/*
 * Event wrapping a gift package attachment together with an int event code whose values are chosen
 * by the callers.
 */
package com.dratavan.xchat_android_core.giftpackage;

import com.dratavan.xchat_android_core.im.custom.bean.GiftPackageAttachment;

public class GiftPackageEvent {
    private GiftPackageAttachment attachment;
    private int event;

    public GiftPackageAttachment getAttachment() {
        return attachment;
    }

    public int getEvent() {
        return event;
    }

    /**
     * Sets both fields at once and returns this, so one expression can build the event, as in new
     * GiftPackageEvent().setData(attachment, 1).
     */
    public GiftPackageEvent setData(GiftPackageAttachment attachment, int event) {
        this.attachment = attachment;
        this.event = event;
        return this;
    }

}
