/*
 * Carries a prize-box claim notice in a custom IM attachment. It holds the claimer's uid, the list
 * of PrizeBean records, the claimer's GiftNotifyLevel, a sendMessage flag and the box type.
 * packData writes these five values under matching keys and parseData reads the same keys back, so
 * the key strings in both methods must stay in step.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dratavan.xchat_android_core.room.bean.GiftNotifyLevel;
import com.dratavan.xchat_android_core.room.bean.PrizeBean;

import java.util.ArrayList;

public class RoomBoxPrizeAttachment extends CustomAttachment {
    /**
     * 蛋蛋
     */
    public final static int ACT_TYPE_DANDAN = 1;
    /**
     * 幸运转盘
     */
    public final static int ACT_TYPE_WHEEL_SURF = 2;

    //领取宝箱记录
    public long uid;
    /**
     * Prize records as parsed from the msgList array; parseData replaces the whole list rather
     * than appending to it.
     */
    public ArrayList<PrizeBean> msgList;
    //领取者level
    public GiftNotifyLevel level;
    //是否需要发Room消息
    public boolean sendMessage;
    //宝箱类型:1蛋蛋，2幸运转盘
    public int boxType;

    public RoomBoxPrizeAttachment(int first, int second) {
        super(first, second);
    }

    public int getBoxType() {
        return boxType;
    }

    public GiftNotifyLevel getLevel() {
        return level;
    }

    public ArrayList<PrizeBean> getMsgList() {
        return msgList;
    }

    public long getUid() {
        return uid;
    }

    public boolean isSendMessage() {
        return sendMessage;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("uid", uid);
        // Serializing and reparsing turns the PrizeBean list into a fastjson JSONArray of plain
        // JSON values, so the packed payload holds no PrizeBean instances.
        data.put("msgList", JSON.parseArray(JSON.toJSONString(msgList)));
        data.put("level", level);
        data.put("sendMessage", sendMessage);
        data.put("boxType",boxType);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Runs the superclass parse first. It then reads uid, msgList, boxType and sendMessage
        // without presence checks, so the payload must carry all four; only level is optional.
        super.parseData(data);
        uid = data.getLong("uid");
        msgList = new ArrayList<>();
        JSONArray jsonArray = data.getJSONArray("msgList");
        msgList = (ArrayList<PrizeBean>) JSON.parseArray(jsonArray.toString(), PrizeBean.class);
        boxType=data.getInteger("boxType");
        sendMessage = data.getBoolean("sendMessage");
        JSON levelJson = data.getJSONObject("level");
        // A missing level leaves the field as it was, which is null on a fresh instance; a present
        // one is rebuilt into GiftNotifyLevel through its JSON text.
        if (levelJson != null) {
            level = JSON.parseObject(levelJson.toString(), GiftNotifyLevel.class);
        }
    }
    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public void setLevel(GiftNotifyLevel level) {
        this.level = level;
    }

    public void setMsgList(ArrayList<PrizeBean> msgList) {
        this.msgList = msgList;
    }

    public void setSendMessage(boolean sendMessage) {
        this.sendMessage = sendMessage;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
