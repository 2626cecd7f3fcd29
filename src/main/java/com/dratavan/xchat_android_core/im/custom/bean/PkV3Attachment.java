/*
 * Wraps one PkDataBean under the key "pkDataBean", with the family fixed to 62 and the kind given
 * to the constructor. Packing turns the bean into Gson text and then a nested fastjson object;
 * parsing goes back the same way.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.room.bean.PkDataBean;
import com.google.gson.Gson;

/** A PK invitation or state of the third PK kind (family 62): its data. */
public class PkV3Attachment extends CustomAttachment {
    public PkDataBean pkDataBean;

    public PkV3Attachment(int second) {
        super(62, second);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("pkDataBean", pkDataBean == null ? null : JSON.parse(new Gson().toJson(pkDataBean)));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Without the key, pkDataBean becomes null and any value it held before is dropped.
        pkDataBean = data.containsKey("pkDataBean") ? new Gson().fromJson(JSON.toJSONString(data.get("pkDataBean")), PkDataBean.class) : null;
    }
}
