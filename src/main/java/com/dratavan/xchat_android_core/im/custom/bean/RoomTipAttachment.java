/*
 * Carries who acted and toward whom, a welcome line and free content through six keys of the
 * message data that packData writes and parseData reads back. Every field is public, and all but
 * welcome and clicked also have a getter and setter. The clicked flag is neither packed nor
 * parsed, so it exists only in this object.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** A tip line of the room (family 2): 21 follow, 22 share, 23 entering, 24 welcome with a follow link, 25 and 26 mentions, 27 a chat line; nick/uid is who, targetNick/targetUid to whom. */
public class RoomTipAttachment extends CustomAttachment {
    public long uid;
    public String nick;
    public long targetUid;
    public String targetNick;
    public String welcome;
    public String content;
    /**
     * Not part of the message data, so it starts false on each attachment built from data and does
     * not survive a pack and parse.
     */
    public boolean clicked;

    public RoomTipAttachment(int first, int second) {
        super(first, second);
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getTargetUid() {
        return targetUid;
    }

    public void setTargetUid(long targetUid) {
        this.targetUid = targetUid;
    }

    public String getTargetNick() {
        return targetNick;
    }

    public void setTargetNick(String targetNick) {
        this.targetNick = targetNick;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        // welcome is written even though the class gives it no getter or setter; readers reach it
        // through the public field.
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("targetUid", targetUid);
        data.put("targetNick", targetNick);
        data.put("welcome", welcome);
        data.put("content", content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Missing number keys give 0 and missing text keys give null; parseData leaves clicked as
        // it was.
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        targetUid = data.getLongValue("targetUid");
        targetNick = data.getString("targetNick");
        welcome = data.getString("welcome");
        content = data.getString("content");
    }
}
