/*
 * Carries a box activity bean under main type 44, with the bean's fields as the top-level JSON
 * keys. packData goes through Gson text into a fastjson object, and parseData maps that object
 * back with Gson.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.room.box.bean.BoxActInfo;

/**
 * 显示盒子猫咪活动
 */
public class BoxCatActAttachment extends CustomAttachment {

    public BoxActInfo.OpenBoxPeriodActBean actBean;

    public BoxCatActAttachment(int subType) {
        super(44, subType);
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String json = gson.toJson(actBean);
        return JSON.parseObject(json);
    }

    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        // Each parse replaces actBean with a new instance built from the whole data object.
        actBean = gson.fromJson(data.toJSONString(), BoxActInfo.OpenBoxPeriodActBean.class);
    }
}
