/*
 * Carries an in-app voice share in a custom IM message under the type pair (22, 224), storing it
 * in an InAppSharingVoiceInfo.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.share.bean.InAppSharingVoiceInfo;

public class InAppSharingVoiceAttachment extends CustomAttachment {

    private String uid;
    private InAppSharingVoiceInfo info;


    public InAppSharingVoiceAttachment() {
        super(22, 224);
    }

    public InAppSharingVoiceInfo getInfo() {
        return info;
    }

    public String getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        // Going through Gson text and back into a fastjson JSONObject keeps the payload keys equal
        // to Gson's field names, which is what lets parseData rebuild the same object with Gson.
        return JSON.parseObject(new Gson().toJson(info));
    }

    @Override
    protected void parseData(JSONObject data) {
        this.info = new Gson().fromJson(data.toJSONString(), InAppSharingVoiceInfo.class);
    }

    public void setInfo(InAppSharingVoiceInfo info) {
        this.info = info;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
