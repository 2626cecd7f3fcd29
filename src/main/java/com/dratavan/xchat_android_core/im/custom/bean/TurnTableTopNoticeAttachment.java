/*
 * Wraps a TurnTableDrawNotice in a custom attachment, converting it with Gson in both directions
 * so the notice's field names are the JSON keys.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

/**
 * <p> 顶部公告消息 </p>
 *
 */

public class TurnTableTopNoticeAttachment extends CustomAttachment{
    public TurnTableDrawNotice turnTableDrawNotice;

    public TurnTableTopNoticeAttachment(int first, int second) {
        super(first, second);
    }
    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(turnTableDrawNotice));
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // A fresh notice replaces any earlier one on every parse.
        turnTableDrawNotice = new Gson().fromJson(data.toJSONString(), TurnTableDrawNotice.class);
    }
}
