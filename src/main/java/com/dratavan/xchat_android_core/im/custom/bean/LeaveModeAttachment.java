/*
 * Builds and reads a leave-mode notice under the type pair (43, 431) carrying a user's nick,
 * gender and avatar. packData leaves out null strings but always writes gender. parseData
 * overwrites a field only when its key is present, so absent keys keep the current values.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * 离开模式消息
 *
 */
public class LeaveModeAttachment extends CustomAttachment {

    public String nick;
    public int gender;
    public String avatar;


    public LeaveModeAttachment() {
        super(43, 431);
    }


    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        if (nick != null) {
            data.put("nick", nick);
        }
        data.put("gender", gender);
        if (avatar != null) {
            data.put("avatar", avatar);
        }

        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        if (data != null) {
            if (data.containsKey("nick")) {
                nick = data.getString("nick");
            }


            if (data.containsKey("gender")) {
                // getIntValue yields a primitive int, so a null value under a present key becomes
                // 0 rather than an exception.
                gender = data.getIntValue("gender");
            }


            if (data.containsKey("avatar")) {
                avatar = data.getString("avatar");
            }

        }
    }

}
