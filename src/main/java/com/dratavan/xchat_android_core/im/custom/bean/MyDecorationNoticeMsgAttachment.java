package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** A notice about the user's decorations: the text msg and where tapping it leads (routerType, routerValue, see RouterHandler). */
public class MyDecorationNoticeMsgAttachment extends CustomAttachment {
    public String msg;
    public int routerType;
    public String routerValue;

    public MyDecorationNoticeMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("msg", msg);
        data.put("routerType", routerType);
        data.put("routerValue", routerValue);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        msg = data.getString("msg");
        routerType = data.getIntValue("routerType");
        routerValue = data.getString("routerValue");
    }
}
