/*
 * Carries a GiftReceiveInfo as the payload. packData serialises it with Gson and reparses the text
 * with fastjson into the returned object, and parseData rebuilds it from the incoming JSON with
 * Gson. A separate uid string can be read and written through its accessors.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;

/**
 * <p> 礼物
 */

public class GiftAttachment extends CustomAttachment {
    public GiftAttachment(int type, int subType) {
        super(type, subType);
    }

    private GiftReceiveInfo giftReceiveInfo;
    private String uid;

    public GiftReceiveInfo getGiftReceiveInfo() {
        return giftReceiveInfo;
    }

    public String getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(giftReceiveInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        // data must be non-null, because both this log line and the Gson call below invoke
        // toJSONString on it.
        AbsNimLog.d("parseData", data.toJSONString());
        giftReceiveInfo = new Gson().fromJson(data.toJSONString(), GiftReceiveInfo.class);
    }

    public void setGiftReceiveInfo(GiftReceiveInfo giftReceiveInfo) {
        this.giftReceiveInfo = giftReceiveInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Delegates to the payload, so toString needs giftReceiveInfo to be set first, either
        // through setGiftReceiveInfo or by parseData.
        return giftReceiveInfo.toString();
    }
}
