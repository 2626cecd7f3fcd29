/*
 * Holds the timing state of a room crit event in a custom IM attachment built with 48 as the first
 * constructor argument. packData writes the open time, effective time, notice time and notice
 * effective time. parseData reads those four plus critEggNum and systemTime, which are filled only
 * from incoming payloads.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomCritAttachment extends CustomAttachment {

    /**
     * 暴击房间开启时间
     **/
    public long critRoomOpenTime;
    /**
     * 暴击生效时间
     **/
    public int critEffectiveTime;
    /**
     * 暴击公屏通告时间
     **/
    public long critRoomNoticeTime;
    /**
     * 系统时间
     */
    public long systemTime;
    /**
     * 暴击公屏通告生效时间
     **/
    public int critNoticeEffectiveTime;
    /**
     * 暴击蛋蛋数
     */
    public long critEggNum;

    public RoomCritAttachment(int second) {
        super(48, second);
    }

    public RoomCritAttachment() {
    }

    public int getCritEffectiveTime() {
        return critEffectiveTime;
    }

    public long getCritEggNum() {
        return critEggNum;
    }

    public int getCritNoticeEffectiveTime() {
        return critNoticeEffectiveTime;
    }

    public long getCritRoomNoticeTime() {
        return critRoomNoticeTime;
    }

    public long getCritRoomOpenTime() {
        return critRoomOpenTime;
    }

    public long getSystemTime() {
        return systemTime;
    }


    /**
     * critEggNum and systemTime are left out here even though they have setters, so a
     * packed-then-parsed instance comes back with both at 0.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("critRoomOpenTime", critRoomOpenTime);
        data.put("critEffectiveTime", critEffectiveTime);
        data.put("critRoomNoticeTime", critRoomNoticeTime);
        data.put("critNoticeEffectiveTime", critNoticeEffectiveTime);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getLongValue and getIntValue yield 0 for a missing key, so a payload of {"critEggNum":3}
        // leaves every time field at 0 rather than throwing. Every field is overwritten on each
        // parse, so no value from an earlier payload survives.
        critRoomOpenTime = data.getLongValue("critRoomOpenTime");
        critEffectiveTime = data.getIntValue("critEffectiveTime");
        critRoomNoticeTime = data.getLongValue("critRoomNoticeTime");
        critNoticeEffectiveTime = data.getIntValue("critNoticeEffectiveTime");
        critEggNum = data.getLongValue("critEggNum");
        systemTime = data.getLongValue("systemTime");
    }

    public void setCritEffectiveTime(int critEffectiveTime) {
        this.critEffectiveTime = critEffectiveTime;
    }

    public void setCritEggNum(long critEggNum) {
        this.critEggNum = critEggNum;
    }

    public void setCritNoticeEffectiveTime(int critNoticeEffectiveTime) {
        this.critNoticeEffectiveTime = critNoticeEffectiveTime;
    }

    public void setCritRoomNoticeTime(long critRoomNoticeTime) {
        this.critRoomNoticeTime = critRoomNoticeTime;
    }

    public void setCritRoomOpenTime(long critRoomOpenTime) {
        this.critRoomOpenTime = critRoomOpenTime;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }
}
