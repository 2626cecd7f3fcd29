/*
 * Carries one text message in a custom IM attachment, written and read under the key msg.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomSysMsgAttachment extends CustomAttachment {
    private String msg;

    public RoomSysMsgAttachment(int first, int second) {
        super(first, second);
    }

    public String getMsg() {
        return msg;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A payload without msg sets the field to null, replacing any text set earlier.
        msg = data.getString("msg");
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
