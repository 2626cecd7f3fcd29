/*
 * Carries a sender uid and a list of per-receiver gift infos in the JSON object that packData
 * builds and parseData reads back, under the keys "uid" and "multiLuckyGiftReceiveInfos". The list
 * passes between Gson and fastjson through JSON text in both directions, so its elements' fields
 * travel under the names Gson gives them.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/** Lucky gifts sent to several mics (family 12, kind 122): each receiver's gift. */
public class MultiLuckyGiftAttachment extends CustomAttachment {
    private String uid;
    /**
     * Null when the data had no list key.
     */
    private List<GiftReceiveInfo> multiLuckyGiftReceiveInfos;

    public MultiLuckyGiftAttachment(int first, int second) {
        super(first, second);
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<GiftReceiveInfo> getMultiLuckyGiftReceiveInfos() {
        return multiLuckyGiftReceiveInfos;
    }

    public void setMultiLuckyGiftReceiveInfos(List<GiftReceiveInfo> multiLuckyGiftReceiveInfos) {
        this.multiLuckyGiftReceiveInfos = multiLuckyGiftReceiveInfos;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        // Gson renders the list as text and JSON.parse turns that into a fastjson array, so the
        // receivers nest inside data rather than sitting in it as one string; a null list is put
        // as a null value.
        data.put("multiLuckyGiftReceiveInfos", multiLuckyGiftReceiveInfos == null ? null : JSON.parse(new Gson().toJson(multiLuckyGiftReceiveInfos)));
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getString("uid");
        // The TypeToken keeps the element type, since with a raw List Gson would build maps
        // instead of GiftReceiveInfo objects; a missing key yields null, not an empty list.
        multiLuckyGiftReceiveInfos = data.containsKey("multiLuckyGiftReceiveInfos") ? new Gson().fromJson(JSON.toJSONString(data.get("multiLuckyGiftReceiveInfos")), new TypeToken<List<GiftReceiveInfo>>() {
        }.getType()) : null;
    }
}
