package com.dratavan.xchat_android_core.im.custom.bean;

/** An auction message of the room (family 1); the app reads nothing from its data. */
public class AuctionAttachment extends CustomAttachment {
    public AuctionAttachment(int first, int second) {
        super(first, second);
    }
}
