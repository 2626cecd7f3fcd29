package com.dratavan.xchat_android_core.xim.nim;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A message of the NetEase IM, as the app's IM layer (XIMUtils) sends it. */
public class NIMMessage {
    private final IMMessage message;

    public NIMMessage(IMMessage message) {
        this.message = message;
    }

    public IMMessage getMessage() {
        return message;
    }
}
