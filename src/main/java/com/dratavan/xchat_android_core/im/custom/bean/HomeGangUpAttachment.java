/*
 * Carries a PersonKaiheiModel for type codes 52 and 522. It shares the first code with
 * HomeDynamicAttachment and differs only in the second.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.dratavan.xchat_android_core.home.PersonKaiheiModel;

/**
 * <p> 个人主页开黑
 */

public class HomeGangUpAttachment extends CustomAttachment {
    public HomeGangUpAttachment() {
        super(52, 522);
    }

    public PersonKaiheiModel personKaiheiModel;

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(personKaiheiModel));
    }

    @Override
    protected void parseData(JSONObject data) {
        // Conversion errors are caught and logged with the raw payload. When that happens
        // personKaiheiModel keeps its previous value, which may still be null, so readers must
        // check it.
        try {
            personKaiheiModel = new Gson().fromJson(data.toJSONString(), PersonKaiheiModel.class);
        } catch (Exception e) {
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }
}
