package com.dratavan.xchat_android_core.im.custom.bean;

/** An older room red packet message (family 11); the app reads nothing from its data. */
public class RedPacketAttachment extends CustomAttachment {
    public RedPacketAttachment(int first, int second) {
        super(first, second);
    }
}
