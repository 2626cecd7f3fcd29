/*
 * Carries a PersonActyModel for the fixed type codes 52 and 521, converting it to JSON through
 * Gson text reparsed by fastjson.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.dratavan.xchat_android_core.home.PersonActyModel;

/**
 * <p> 个人动态
 */

public class HomeDynamicAttachment extends CustomAttachment {
    public HomeDynamicAttachment() {
        super(52, 521);
    }

    public PersonActyModel personActyModel;

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(personActyModel));
    }

    @Override
    protected void parseData(JSONObject data) {
        // Conversion errors are caught and logged together with the raw payload. When that happens
        // personActyModel keeps its previous value, which may still be null, so readers must check
        // it.
        try {
            personActyModel = new Gson().fromJson(data.toJSONString(), PersonActyModel.class);
        } catch (Exception e) {
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }
}
