/*
 * Carries a title and a msg string under keys of the same names, and parses them after the
 * superclass parse.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class GuardAttachment extends CustomAttachment {

    public String msg;
    public String title;

    public GuardAttachment(int type, int subType) {
        super(type, subType);
    }

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("msg", msg);
        object.put("title", title);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            // Each key is read only if it is present. A missing key keeps the field's current
            // value instead of overwriting it with null.
            if (data.containsKey("msg")) {
                msg = data.getString("msg");
            }

            if (data.containsKey("title")) {
                title = data.getString("title");
            }
        }
    }
}
