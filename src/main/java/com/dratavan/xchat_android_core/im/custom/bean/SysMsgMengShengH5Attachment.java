/*
 * Uses the same six keys as the community attachment: packData writes routing type and value,
 * text, title, creation time and cover under their field names, and parseData reads those keys
 * back, so a pack followed by a parse restores every field.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class SysMsgMengShengH5Attachment extends CustomAttachment {

    public int routerType;
    public String routerValue;
    public String msg;
    public String title;
    public String createTime;
    public String cover;

    public SysMsgMengShengH5Attachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected JSONObject packData() {
        // Every key is written on each pack, null Strings included, so parsing this output touches
        // all six fields.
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
        // A key that is absent keeps the field's previous value, or 0 or null on a new instance; a
        // null payload changes nothing.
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
