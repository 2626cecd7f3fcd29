/*
 * Carries one RedPacketInfoV3 under the key "redPacketInfo": parseData builds it from the message
 * data, getRedPacketInfo hands it out and packData writes it back. The bean is converted between
 * Gson and fastjson through JSON text, so its fields keep the names Gson uses.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.google.gson.Gson;

/** A red packet put out in a room (family 50, kind 501): the packet's info. */
public class RedPacket3Attachment extends CustomAttachment {
    private RedPacketInfoV3 redPacketInfo;

    public RedPacket3Attachment(int first, int second) {
        super(first, second);
    }

    public RedPacketInfoV3 getRedPacketInfo() {
        return redPacketInfo;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("redPacketInfo", redPacketInfo == null ? null : JSON.parse(new Gson().toJson(redPacketInfo)));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Null when the data lacks the key, so getRedPacketInfo can return null.
        redPacketInfo = data.containsKey("redPacketInfo") ? new Gson().fromJson(JSON.toJSONString(data.get("redPacketInfo")), RedPacketInfoV3.class) : null;
    }
}
