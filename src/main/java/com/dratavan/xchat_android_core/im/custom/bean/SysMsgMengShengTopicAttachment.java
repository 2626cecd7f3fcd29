/*
 * Stores a topic notice in six public fields and maps each to a JSON key of the same name.
 * packData always emits all six, and parseData reads back only the keys it finds, so a pack
 * followed by a parse restores every field.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class SysMsgMengShengTopicAttachment extends CustomAttachment {
    public int routerType;
    public String routerValue;
    public String msg;
    public String title;
    public String createTime;
    public String cover;

    public SysMsgMengShengTopicAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        // The key strings here must match those checked in parseData, or a round trip loses that
        // field.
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
        // Absent keys leave their fields untouched, so on a fresh instance they stay 0 or null; a
        // null payload is ignored.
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
