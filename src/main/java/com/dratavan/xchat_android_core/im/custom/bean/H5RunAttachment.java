/*
 * Sends one int, h5RunClose, under a key of the same name.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * <p> h5游戏关闭
 */

public class H5RunAttachment extends CustomAttachment {

    public int h5RunClose;

    public H5RunAttachment(int type, int subType) {
        super(type, subType);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("h5RunClose",h5RunClose);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getInteger returns a boxed value, so a missing key gives null and this unboxing
        // assignment throws.
        h5RunClose=data.getInteger("h5RunClose");
    }
}
