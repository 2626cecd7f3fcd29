/*
 * Holds the uid and nick of the user who hit the crit and the prizeName, read from the message
 * data by parseData and exposed through getters, while packData writes the same three keys.
 * Missing keys leave uid at 0 and the text fields null.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** A gold box crit in the room (family 26): nick got prizeName. */
public class RoomBoxCritAttachment extends CustomAttachment {
    private long uid;
    private String nick;
    private String prizeName;

    public RoomBoxCritAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getPrizeName() {
        return prizeName;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("prizeName", prizeName);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        prizeName = data.getString("prizeName");
    }
}
