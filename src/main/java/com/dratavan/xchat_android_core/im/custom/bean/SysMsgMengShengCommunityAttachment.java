/*
 * Holds a six-field notice (routing type and value, text, title, creation time, cover) as a custom
 * attachment. packData writes each field under a key equal to its name and parseData reads the
 * same keys back, so a pack followed by a parse restores every field.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class SysMsgMengShengCommunityAttachment extends CustomAttachment {
    public int routerType;
    public String routerValue;
    public String msg;
    public String title;
    public String createTime;
    public String cover;

    public SysMsgMengShengCommunityAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        // All six keys are written every time, including Strings that are still null.
        JSONObject object = new JSONObject();
        object.put("routerType", routerType);
        object.put("routerValue", routerValue);
        object.put("msg", msg);
        object.put("title", title);
        object.put("createTime", createTime);
        object.put("cover", cover);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Each key is read only when present, so a missing key leaves the field at its earlier
        // value, or at 0 or null on a fresh instance.
        if (data != null) {
            if (data.containsKey("routerType")) {
                routerType = data.getInteger("routerType");
            }

            if (data.containsKey("routerValue")) {
                routerValue = data.getString("routerValue");
            }

            if (data.containsKey("msg")) {
                msg = data.getString("msg");
            }

            if (data.containsKey("title")) {
                title = data.getString("title");
            }

            if (data.containsKey("createTime")) {
                createTime = data.getString("createTime");
            }
            if (data.containsKey("cover")) {
                cover = data.getString("cover");
            }
        }
    }

}
