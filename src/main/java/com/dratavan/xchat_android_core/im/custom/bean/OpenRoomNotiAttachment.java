/*
 * Holds who opened a room (uid, nick, avatar) and that room's roomUid, filled by parseData from
 * the message data and read through getters, while packData writes the same four keys. With
 * private fields and no setters, parseData is the only way they get values.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** Tells a follower that a user opened their room (family 6): who and which room. */
public class OpenRoomNotiAttachment extends CustomAttachment {
    private long uid;
    private String nick;
    private String avatar;
    private long roomUid;

    public OpenRoomNotiAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getRoomUid() {
        return roomUid;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("avatar", avatar);
        data.put("roomUid", roomUid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLongValue gives 0 for a missing key, so uid and roomUid read 0 when absent while the
        // text fields read null.
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        avatar = data.getString("avatar");
        roomUid = data.getLongValue("roomUid");
    }
}
