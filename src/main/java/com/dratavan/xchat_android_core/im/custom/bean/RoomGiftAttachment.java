/*
 * Wraps a RoomGiftAllNotificaiton in a custom IM attachment whose whole payload is the
 * notification itself.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

public class RoomGiftAttachment extends CustomAttachment {
    RoomGiftAllNotificaiton roomGiftAllNotificaiton;

    public RoomGiftAttachment(int first, int second) {
        super(first, second);
    }

    public RoomGiftAllNotificaiton getAllGiftInfo() {
        return roomGiftAllNotificaiton;
    }

    @Override
    protected JSONObject packData() {
        // Converts the superclass data field through Gson text into a fastjson JSONObject,
        // bridging the two JSON libraries.
        return JSON.parseObject(new Gson().toJson(this.data));
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Runs after super.parseData and maps the full payload onto the notification by field
        // name.
        roomGiftAllNotificaiton = new Gson().fromJson(data.toJSONString(), RoomGiftAllNotificaiton.class);
    }
}
