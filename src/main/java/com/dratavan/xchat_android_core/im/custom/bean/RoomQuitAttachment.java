/*
 * Carries a single uid string in a custom IM attachment, packed and parsed under the key uid.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomQuitAttachment extends CustomAttachment {
    private String uid;

    public RoomQuitAttachment(int first, int second) {
        super(first, second);
    }

    public String getUid() {
        return uid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString gives null when the key is absent and gives the text form of a numeric value,
        // so a payload uid of 1001 becomes "1001".
        uid = data.getString("uid");
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
