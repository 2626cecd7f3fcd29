package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

/** A car (mount) message: family 15. 159 tells the room that uid nick drove in with the effect animation; other kinds carry a notice msg to the user. */
public class CarAttachment extends CustomAttachment {
    public long uid;
    public String nick;
    public String effect;
    public String msg;
    public int mSecond;

    public CarAttachment(int first, int second) {
        super(first, second);
        mSecond = second;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("nick", nick);
        data.put("effect", effect);
        data.put("msg", msg);
        data.put("mSecond", mSecond);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getLongValue("uid");
        nick = data.getString("nick");
        effect = data.getString("effect");
        msg = data.getString("msg");
        mSecond = data.getIntValue("mSecond");
    }
}
