package com.dratavan.xchat_android_core.im.custom.bean;

/** A lottery notice (family 13); its row shows the message itself, so no data is read. */
public class LotteryAttachment extends CustomAttachment {
    public LotteryAttachment(int first, int second) {
        super(first, second);
    }
}
