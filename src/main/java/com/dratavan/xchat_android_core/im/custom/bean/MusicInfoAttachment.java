package com.dratavan.xchat_android_core.im.custom.bean;

/** A room music message (family 27); the app reads nothing from its data. */
public class MusicInfoAttachment extends CustomAttachment {
    public MusicInfoAttachment(int first, int second) {
        super(first, second);
    }
}
