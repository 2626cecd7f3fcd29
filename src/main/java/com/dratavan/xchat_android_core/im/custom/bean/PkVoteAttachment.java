package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A PK vote told to the room: the team leader uid voted for and that team's new score. Sent as
 * family 61 (PK) kind 617.
 */
public class PkVoteAttachment extends CustomAttachment {
    public long uid;
    public int pkVal;

    public PkVoteAttachment() {
        super(61, 617);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("pkVal", pkVal);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getLongValue("uid");
        pkVal = data.getIntValue("pkVal");
    }
}
