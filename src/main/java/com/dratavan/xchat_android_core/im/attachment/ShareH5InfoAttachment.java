/*
 * Wraps a web share payload (WebJsBeanInfo.DataBean) as a custom attachment with fixed main type
 * 22 and sub type 226. packData turns info into Gson JSON text and stores that text as a string
 * under "info". parseData reads "info" as an object and rebuilds the bean with Gson.
 */
package com.dratavan.xchat_android_core.im.attachment;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;
import com.dratavan.xchat_android_core.web.bean.WebJsBeanInfo;

public class ShareH5InfoAttachment extends CustomAttachment {
    public WebJsBeanInfo.DataBean info;

    public ShareH5InfoAttachment() {
        super(22, 226);
    }

    public WebJsBeanInfo.DataBean getInfo() {
        return info;
    }

    @Override
    protected JSONObject packData() {
        String json = new Gson().toJson(info);
        JSONObject data = new JSONObject();
        data.put("info", json);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Any failure while reading or converting "info" is caught and logged with the raw data
        // and the message, so info stays as it was (null on a new instance).
        try {
            JSONObject jsonObject = data.getJSONObject("info");
            Gson gson = new Gson();
            info = gson.fromJson(jsonObject.toJSONString(), WebJsBeanInfo.DataBean.class);
        } catch (Exception e) {
            AbsNimLog.e(data.toJSONString());
            AbsNimLog.e(e.getMessage());
        }
    }

    public void setInfo(WebJsBeanInfo.DataBean info) {
        this.info = info;
    }
}
