/*
 * Carries a gift broadcast as a custom attachment whose payload is an AllGiftInfo. packData
 * serializes the info with Gson and reparses it with fastjson, so the info's fields become the
 * top-level keys. parseData maps the whole data object back into a new AllGiftInfo. toString hands
 * off to the info for a short text summary.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;

public class AllGiftAttachment extends CustomAttachment {
    public AllGiftInfo allGiftInfo;

    public AllGiftAttachment(int main, int sub) {
        super(main, sub);
    }

    public AllGiftInfo getAllGiftInfo() {
        return allGiftInfo;
    }

    @Override
    protected JSONObject packData() {
        Gson gson = new Gson();
        String json = gson.toJson(allGiftInfo);
        return JSON.parseObject(json);
    }

    @Override
    protected void parseData(JSONObject data) {
        Gson gson = new Gson();
        // Each call replaces allGiftInfo with a fresh object, and any field missing from data
        // takes its Java default of 0 or null.
        allGiftInfo = gson.fromJson(data.toJSONString(), AllGiftInfo.class);
    }

    public void setAllGiftInfo(AllGiftInfo allGiftInfo) {
        this.allGiftInfo = allGiftInfo;
    }

    @Override
    public String toString() {
        // allGiftInfo must be set before this is called, because the call is made on it directly.
        return allGiftInfo.toString();
    }

    /**
     * Plain holder whose public field names are the JSON keys for both Gson directions.
     */
    public static class AllGiftInfo implements Serializable {
        public String giftName;
        public int giftNum;
        public String giftUrl;
        public String msg;
        public long recvUid;
        public String roomTitle;
        public long roomUid;
        public String sendNick;
        public long sendUid;

        public String getGiftName() {
            return giftName;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public String getMsg() {
            return msg;
        }

        public long getRecvUid() {
            return recvUid;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public String getSendNick() {
            return sendNick;
        }

        public long getSendUid() {
            return sendUid;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRecvUid(long recvUid) {
            this.recvUid = recvUid;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public void setSendNick(String sendNick) {
            this.sendNick = sendNick;
        }

        public void setSendUid(long sendUid) {
            this.sendUid = sendUid;
        }

        @Override
        public String toString() {
            // For example, giftName "Rose" with giftNum 3 gives "[礼物]送你Rose3个", with no separator
            // between the name and the count.
            return "[礼物]送你" + giftName + giftNum + "个";
        }
    }
}
