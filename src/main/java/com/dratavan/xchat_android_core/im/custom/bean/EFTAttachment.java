/*
 * Carries an EFTRedPacketInfo inside a custom message. packData turns it into a fastjson value
 * under the key info by way of Gson's JSON text, and parseData reads that key back the same way.
 * Both directions therefore use Gson's field names.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

/** A transfer (family 60): the transfer's info. */
public class EFTAttachment extends CustomAttachment {
    private EFTRedPacketInfo info;

    public EFTAttachment(int first, int second) {
        super(first, second);
    }

    public EFTRedPacketInfo getInfo() {
        return info;
    }

    public void setInfo(EFTRedPacketInfo info) {
        this.info = info;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("info", info == null ? null : JSON.parse(new Gson().toJson(info)));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing info key leaves info null, and an info key holding JSON null also gives null.
        info = data.containsKey("info") ? new Gson().fromJson(JSON.toJSONString(data.get("info")), EFTRedPacketInfo.class) : null;
    }
}
