/*
 * Wraps an ErbanSysMsgInfo in a custom attachment whose subtype the caller picks. Gson converts it
 * to and from the JSON the base class exchanges, so its field names become the keys.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgInfo;

/**
 * <p> 系统消息 </p>
 */
public class SysMsgAttachment extends CustomAttachment {

    private ErbanSysMsgInfo erbanSysMsgInfo;

    public SysMsgAttachment(int subType) {
        super(23, subType);
    }

    public ErbanSysMsgInfo getErbanSysMsgInfo() {
        return erbanSysMsgInfo;
    }

    public void setErbanSysMsgInfo(ErbanSysMsgInfo erbanSysMsgInfo) {
        this.erbanSysMsgInfo = erbanSysMsgInfo;
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(erbanSysMsgInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        // Replaces the held object outright on every parse; data must be non-null, since
        // toJSONString is called on it.
        erbanSysMsgInfo = new Gson().fromJson(data.toJSONString(), ErbanSysMsgInfo.class);
    }
}
