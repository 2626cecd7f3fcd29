/*
 * Holds the room's magic and turntable state in a custom IM attachment built with 48 as the first
 * argument. The state covers the current and maximum magic values, duration, open time and
 * available turn count. packData writes those five under their field names. parseData reads them
 * plus systemTime, which is therefore filled only from incoming payloads.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class RoomTurnTableAttachment extends CustomAttachment {

    /**
     * 房间磁场当前能量值
     **/
    public int curMagicValue;
    /**
     * 房间磁场能量值时长
     **/
    public int magicDuration;
    /**
     * 房间磁场开启时间
     **/
    public long magicOpenTime;
    /**
     * 房间磁场满能量值
     **/
    public int maxMagicValue;
    /**
     * 房主可用转盘次数
     **/
    public int turnAvailableNum;
    /**
     * 系统时间
     */
    public long systemTime;

    public RoomTurnTableAttachment(int second) {
        super(48, second);
    }

    public RoomTurnTableAttachment() {
    }

    public int getCurMagicValue() {
        return curMagicValue;
    }

    public int getMagicDuration() {
        return magicDuration;
    }

    public long getMagicOpenTime() {
        return magicOpenTime;
    }

    public int getMaxMagicValue() {
        return maxMagicValue;
    }


    public long getSystemTime() {
        return systemTime;
    }

    public int getTurnAvailableNum() {
        return turnAvailableNum;
    }


    public void setCurMagicValue(int curMagicValue) {
        this.curMagicValue = curMagicValue;
    }

    public void setMagicDuration(int magicDuration) {
        this.magicDuration = magicDuration;
    }

    public void setMagicOpenTime(long magicOpenTime) {
        this.magicOpenTime = magicOpenTime;
    }

    public void setMaxMagicValue(int maxMagicValue) {
        this.maxMagicValue = maxMagicValue;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public void setTurnAvailableNum(int turnAvailableNum) {
        this.turnAvailableNum = turnAvailableNum;
    }

    /**
     * systemTime is left out, so a packed instance parsed back has systemTime 0 whatever was set.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("curMagicValue", curMagicValue);
        data.put("magicDuration", magicDuration);
        data.put("magicOpenTime", magicOpenTime);
        data.put("maxMagicValue", maxMagicValue);
        data.put("turnAvailableNum", turnAvailableNum);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Missing keys read as 0 through getIntValue and getLongValue. For example,
        // {"curMagicValue":30,"maxMagicValue":100} gives magicDuration, magicOpenTime,
        // turnAvailableNum and systemTime all 0. Every field is overwritten, so stale values from
        // an earlier parse never survive.
        curMagicValue = data.getIntValue("curMagicValue");
        magicDuration = data.getIntValue("magicDuration");
        magicOpenTime = data.getLongValue("magicOpenTime");
        maxMagicValue = data.getIntValue("maxMagicValue");
        turnAvailableNum = data.getIntValue("turnAvailableNum");
        systemTime = data.getLongValue("systemTime");
    }

}
