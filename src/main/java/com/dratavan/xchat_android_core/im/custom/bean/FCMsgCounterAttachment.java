/*
 * Carries a MsgCounter as the payload of an attachment fixed to type codes 39 and 391. packData
 * turns the object into JSON text with Gson and reparses that text with fastjson. parseData goes
 * the other way, so MsgCounter's field names are the keys on the wire.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.friendscircle.bean.MsgCounter;

/**
 * <p> 朋友圈消息数量统计附件
 */

public class FCMsgCounterAttachment extends CustomAttachment {
    private MsgCounter msgCounter;

    public MsgCounter getMsgCounter() {
        return msgCounter;
    }

    public void setMsgCounter(MsgCounter msgCounter) {
        this.msgCounter = msgCounter;
    }

    public FCMsgCounterAttachment() {
        super(39, 391);
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(msgCounter));
    }

    @Override
    protected void parseData(JSONObject data) {
        msgCounter = new Gson().fromJson(data.toJSONString(), MsgCounter.class);
    }
}
