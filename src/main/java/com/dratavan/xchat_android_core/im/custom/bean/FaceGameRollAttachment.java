/*
 * Holds a uid, a nick and a result string for an attachment whose type codes are chosen by the
 * caller. packData writes the three fields under keys of the same names and parseData reads them
 * back, so the key strings in the two methods must stay in step.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * <p> 猜拳结果通知
 */

public class FaceGameRollAttachment extends CustomAttachment {
    public FaceGameRollAttachment(int type, int subType) {
        super(type, subType);
    }

    private String nick;

    public String getNick() {
        return nick;
    }

    public String getResult() {
        return result;
    }

    public long getUid() {
        return uid;
    }

    private String result;
    private long uid;

    @Override
    protected JSONObject packData() {
        JSONObject object = new JSONObject();
        object.put("uid", uid);
        object.put("nick", nick);
        object.put("result", result);
        return object;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLong returns a boxed Long, so a payload without uid gives null and the assignment to
        // the long field throws when it unboxes. Incoming data must therefore always carry uid.
        uid = data.getLong("uid");
        result = data.getString("result");
        nick = data.getString("nick");
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "FaceGameRollAttachment{" +
                "nick='" + nick + '\'' +
                ", result='" + result + '\'' +
                ", uid=" + uid +
                '}';
    }
}
