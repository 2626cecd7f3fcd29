/*
 * Carries a sender's avatar and uid, held in the nested DataInfo, as a custom attachment with a
 * fixed type and subtype. Gson maps DataInfo's fields to JSON keys of the same names in both
 * directions.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;

public class TopSenderAttachment extends CustomAttachment {
    public DataInfo dataInfo;

    public TopSenderAttachment() {
        super(53, 536);
    }

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(dataInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Builds a new DataInfo from the whole payload; keys absent from it leave avatar null and
        // uid 0.
        dataInfo = new Gson().fromJson(data.toJSONString(), TopSenderAttachment.DataInfo.class);
    }

    public static class DataInfo implements Serializable {

        private String avatar;

        private int uid;

        public String getAvatar() {
            return avatar;
        }

        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
