/*
 * An IM notice about a room's mic queue or its members: an invitation up to a mic (uid and
 * micPosition), or a kick or black listing with who did it (handleUid, handleNick) to whom
 * (uid, targetNick).
 */
package com.dratavan.xchat_android_core.bean.attachmsg;

import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.im.custom.bean.CustomAttachment;

public class RoomQueueMsgAttachment extends CustomAttachment {

    public String uid;
    public int micPosition;
    public long handleUid;
    public String handleNick;
    public String targetNick;

    public RoomQueueMsgAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    protected void parseData(JSONObject data) {
        uid = data.getString("uid");
        micPosition = data.getIntValue("micPosition");
        handleUid = data.getLongValue("handleUid");
        handleNick = data.getString("handleNick");
        targetNick = data.getString("targetNick");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        data.put("micPosition", micPosition);
        data.put("handleUid", handleUid);
        data.put("handleNick", handleNick);
        data.put("targetNick", targetNick);
        return data;
    }
}
