/*
 * Wraps a PkInfoBean under "roomPkInfo" just as PkAttachment does, except that both family and
 * kind come from the caller. packData nests the bean as a fastjson object built from Gson's text,
 * and parseData reverses that, setting the field to null when the key is absent.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.room.bean.PkInfoBean;
import com.google.gson.Gson;

/** A PK result banner (family 90): the PK's info. */
public class PkBannerAttachment extends CustomAttachment {
    public PkInfoBean roomPkInfo;

    public PkBannerAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("roomPkInfo", roomPkInfo == null ? null : JSON.parse(new Gson().toJson(roomPkInfo)));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        roomPkInfo = data.containsKey("roomPkInfo") ? new Gson().fromJson(JSON.toJSONString(data.get("roomPkInfo")), PkInfoBean.class) : null;
    }
}
