/*
 * Carries a MeCircleBean inside a custom message attachment. It converts the bean to and from a
 * fastjson JSONObject by way of a Gson JSON string.
 */
package com.dratavan.xchat_android_core.circle.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

public class ShareCircleAttachment extends CustomAttachment{

    public MeCircleBean circleInfo;

    public ShareCircleAttachment() {
        super(22, 225);
    }

    @Override
    protected JSONObject packData() {
        // Both directions use Gson, so field names match when the data is read back.
        return JSON.parseObject(new Gson().toJson(circleInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        circleInfo = new Gson().fromJson(data.toJSONString(), MeCircleBean.class);
    }
}
