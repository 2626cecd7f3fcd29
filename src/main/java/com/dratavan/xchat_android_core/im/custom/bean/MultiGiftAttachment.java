package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.dratavan.xchat_android_core.gift.bean.MultiGiftReceiveInfo;
import com.google.gson.Gson;

/** A gift sent to several mics at once (family 12 kinds 121 and 123, family 26 kind 266): who sent what to whom. */
public class MultiGiftAttachment extends CustomAttachment {
    private String uid;
    private GiftReceiveInfo multiGiftReceiveInfo;

    public MultiGiftAttachment(int first, int second) {
        super(first, second);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public GiftReceiveInfo getMultiGiftReceiveInfo() {
        return multiGiftReceiveInfo;
    }

    public void setMultiGiftAttachment(GiftReceiveInfo info) {
        multiGiftReceiveInfo = info;
    }

    /** Takes the multi-receiver info over field by field (the two share their field names). */
    public void setMultiGiftAttachment(MultiGiftReceiveInfo info) {
        Gson gson = new Gson();
        multiGiftReceiveInfo = info == null ? null : gson.fromJson(gson.toJson(info), GiftReceiveInfo.class);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = multiGiftReceiveInfo == null ? new JSONObject() : JSON.parseObject(new Gson().toJson(multiGiftReceiveInfo));
        data.put("senderUid", uid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getString("senderUid");
        multiGiftReceiveInfo = new Gson().fromJson(data.toJSONString(), GiftReceiveInfo.class);
    }
}
