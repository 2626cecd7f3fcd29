/*
 * Wraps a FirstChargeBean, moving it through JSON text between Gson and fastjson. Parsing it also
 * notifies the rest of the app.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.home.FirstChargeBean;
import com.dratavan.xchat_android_core.home.event.FirstChargeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> 首冲
 */

public class FirstChargeAttachment extends CustomAttachment {
    private FirstChargeBean firstChargeBean;

    public FirstChargeAttachment(int type, int subType) {
        super(type, subType);
    }

    public FirstChargeBean getFirstChargeBean() {
        return firstChargeBean;
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(firstChargeBean));
    }

    @Override
    protected void parseData(JSONObject data) {
        // A null payload leaves firstChargeBean unset and posts no event.
        if (data != null) {
            firstChargeBean = new Gson().fromJson(data.toJSONString(), FirstChargeBean.class);
            // Every parse with data posts a FirstChargeEvent on the default EventBus, so parsing
            // the same message twice notifies subscribers twice.
            EventBus.getDefault().post(new FirstChargeEvent(firstChargeBean));
        }
    }
}
