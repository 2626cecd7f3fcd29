/*
 * Fixes the message to family 16, kind 161 and carries one MagicReceivedInfo. packData and
 * parseData move it between fastjson and Gson through JSON text, so its keys follow Gson's field
 * names.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.google.gson.Gson;

/** A magic cast on one mic (family 16, kind 161): what was cast on whom. */
public class MagicAttachment extends CustomAttachment {
    private MagicReceivedInfo magicReceivedInfo;

    /**
     * The only constructor takes no arguments, so callers cannot pick the family and kind here.
     * CustomAttachment's setFirst and setSecond can still change them.
     */
    public MagicAttachment() {
        super(16, 161);
    }

    public MagicReceivedInfo getMagicReceivedInfo() {
        return magicReceivedInfo;
    }

    public void setMagicReceivedInfo(MagicReceivedInfo magicReceivedInfo) {
        this.magicReceivedInfo = magicReceivedInfo;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("magicReceivedInfo", magicReceivedInfo == null ? null : JSON.parse(new Gson().toJson(magicReceivedInfo)));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing key leaves magicReceivedInfo null.
        magicReceivedInfo = data.containsKey("magicReceivedInfo") ? new Gson().fromJson(JSON.toJSONString(data.get("magicReceivedInfo")), MagicReceivedInfo.class) : null;
    }
}
