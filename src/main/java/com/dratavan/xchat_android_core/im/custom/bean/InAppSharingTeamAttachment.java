/*
 * Carries an in-app team share in a custom IM message under the type pair (22, 223). Unlike the
 * family and room shares, packData serializes the whole InAppSharingTeamInfo with Gson and
 * re-parses that text into a fastjson JSONObject. The payload keys are therefore exactly Gson's
 * field names, and parseData reverses the step symmetrically.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.share.bean.InAppSharingTeamInfo;

public class InAppSharingTeamAttachment extends CustomAttachment {

    private String uid;
    private InAppSharingTeamInfo info;


    public InAppSharingTeamAttachment() {
        super(22, 223);
    }

    public InAppSharingTeamInfo getInfo() {
        return info;
    }

    public String getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(info));
    }

    @Override
    protected void parseData(JSONObject data) {
        this.info = new Gson().fromJson(data.toJSONString(), InAppSharingTeamInfo.class);
    }

    public void setInfo(InAppSharingTeamInfo info) {
        this.info = info;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
