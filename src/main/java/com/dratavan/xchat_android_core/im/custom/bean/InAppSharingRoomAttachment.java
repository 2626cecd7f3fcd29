/*
 * Carries an in-app room share in a custom IM message under the type pair (22, 221), storing the
 * shared content in an InAppSharingRoomInfo. packData copies the info's fields into a flat JSON
 * payload, and parseData rebuilds the whole object from a payload with Gson. info must be set
 * before packData runs.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.dratavan.xchat_android_core.share.bean.InAppSharingRoomInfo;

public class InAppSharingRoomAttachment extends CustomAttachment {

    private String uid;
    private InAppSharingRoomInfo info;


    public InAppSharingRoomAttachment() {
        super(22, 221);
    }

    public InAppSharingRoomInfo getInfo() {
        return info;
    }

    public String getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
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
        // Gson binds keys by field name, so each key written by packData comes back only where it
        // matches a field of InAppSharingRoomInfo; the nested "info" object is read through that
        // same mapping.
        this.info = new Gson().fromJson(data.toJSONString(), InAppSharingRoomInfo.class);
    }

    public void setInfo(InAppSharingRoomInfo info) {
        this.info = info;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
