package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Base of the app's custom message bodies. first picks the family and second the kind within it;
 * toJson writes them with the subclass's packData through CustomAttachParser.packData, and the
 * parser hands the data object of a received body to fromJson, which gives it to parseData.
 */
public class CustomAttachment implements MsgAttachment {
    protected int first;
    protected int second;
    /** The data object as it was received (null for an attachment made here). */
    protected JSONObject data;

    public CustomAttachment() {
    }

    public CustomAttachment(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void fromJson(JSONObject data) {
        this.data = data;
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(first, second, packData());
    }

    protected void parseData(JSONObject data) {
    }

    protected JSONObject packData() {
        return null;
    }
}
