/*
 * Carries a WebGameConfigInfo in the public gameConfig field and converts it to and from JSON
 * through Gson and fastjson. The type codes come from the caller.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.bean.WebGameConfigInfo;

/**
 * <p> 小游戏推荐的消息
 */

public class GameAttachment extends CustomAttachment {

    public GameAttachment(int type, int subType) {
        super(type, subType);
    }

    public WebGameConfigInfo gameConfig;

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(gameConfig));
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // A null payload keeps the previous gameConfig, which starts as null.
        if (data != null) {
            gameConfig = new Gson().fromJson(data.toJSONString(), WebGameConfigInfo.class);
        }
    }
}
