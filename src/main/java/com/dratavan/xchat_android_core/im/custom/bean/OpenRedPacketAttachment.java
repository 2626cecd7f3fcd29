package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** Tells the room that nick opened a red packet and got goldNum (family 50, kind 502). */
public class OpenRedPacketAttachment extends CustomAttachment {
    public String nick;
    public int goldNum;

    public OpenRedPacketAttachment() {
        super(50, 502);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("nick", nick);
        data.put("goldNum", goldNum);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        nick = data.getString("nick");
        goldNum = data.getIntValue("goldNum");
    }
}
