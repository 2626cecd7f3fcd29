/*
 * Carries an in-app family share inside a custom IM message under the fixed type pair (22, 222),
 * holding the shared content in an InAppSharingFamilyInfo. packData flattens that object into a
 * JSON payload for sending. parseData rebuilds it from a received payload with Gson. setInfo must
 * be called before packData, because packData dereferences info.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.share.bean.InAppSharingFamilyInfo;

public class InAppSharingFamilyAttachment extends CustomAttachment {

    private String uid;
    private InAppSharingFamilyInfo info;


    public InAppSharingFamilyAttachment() {
        super(22, 222);
    }

    public InAppSharingFamilyInfo getInfo() {
        return info;
    }

    public String getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // JSON.toJSON turns the nested payload into fastjson structures, so it nests as real JSON
        // under "info" rather than as an opaque bean.
        data.put("info", JSON.toJSON(info.getInfo()));
        data.put("title", info.getTitle());
        data.put("avatar", info.getAvatar());
        data.put("actionName", info.getActionName());
        data.put("routerValue", info.getRouterValue());
        data.put("routerType", info.getRouterType());

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        this.info = new Gson().fromJson(data.toJSONString(), InAppSharingFamilyInfo.class);
    }

    public void setInfo(InAppSharingFamilyInfo info) {
        this.info = info;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
