/*
 * Carries a sender uid and a list of FaceReceiveInfo in a custom message. packData writes uid
 * directly and turns the list into a fastjson value by way of Gson's JSON text. parseData reverses
 * this, and Gson builds the typed list.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.room.face.FaceReceiveInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/** Faces (dynamic emoji) shown on mics (family 9 kind 91, family 25): uid who sent them and each mic's face. */
public class FaceAttachment extends CustomAttachment {
    private long uid;
    private List<FaceReceiveInfo> faceReceiveInfos;

    public FaceAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() {
        return uid;
    }

    public List<FaceReceiveInfo> getFaceReceiveInfos() {
        return faceReceiveInfos;
    }

    public void setFaceReceiveInfos(List<FaceReceiveInfo> faceReceiveInfos) {
        this.faceReceiveInfos = faceReceiveInfos;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("faceReceiveInfos", faceReceiveInfos == null ? null : JSON.parse(new Gson().toJson(faceReceiveInfos)));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLongValue gives 0 when uid is missing.
        uid = data.getLongValue("uid");
        // The TypeToken keeps the element type that erasure would lose, so Gson builds
        // FaceReceiveInfo items rather than maps. A missing key gives null, not an empty list.
        faceReceiveInfos = data.containsKey("faceReceiveInfos") ? new Gson().fromJson(JSON.toJSONString(data.get("faceReceiveInfos")), new TypeToken<List<FaceReceiveInfo>>() {
        }.getType()) : null;
    }
}
