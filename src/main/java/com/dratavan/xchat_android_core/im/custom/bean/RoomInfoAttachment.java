/*
 * Carries a RoomInfo in a custom IM attachment, serialized with Gson and turned into a fastjson
 * object.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

/**
 * 房间基本信息
 */
public class RoomInfoAttachment extends CustomAttachment {

    public RoomInfo roomInfo;

    public RoomInfoAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(roomInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // Accepts two payload shapes: {"info":{...}} is unwrapped first, while a flat object
            // such as the one packData writes is mapped directly.
            if (data.containsKey("info")) {
                JSONObject jsonObject = data.getJSONObject("info");
                roomInfo = new Gson().fromJson(jsonObject.toJSONString(), RoomInfo.class);
            } else {
                roomInfo = new Gson().fromJson(data.toJSONString(), RoomInfo.class);
            }
        } catch (Exception e) {
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }
}
