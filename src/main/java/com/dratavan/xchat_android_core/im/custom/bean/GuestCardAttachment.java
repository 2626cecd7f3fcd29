/*
 * Carries a DataInfo payload for an attachment fixed to type codes 53 and 535. packData serialises
 * dataInfo with Gson and reparses the text with fastjson. parseData runs the superclass parse
 * first and then goes the other way, so DataInfo's field names are the wire keys.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * <p> 贵族
 */

public class GuestCardAttachment extends CustomAttachment {


    public GuestCardAttachment() {
        super(53, 535);
    }

    public DataInfo dataInfo;

    @Override
    protected JSONObject packData() {
        return JSON.parseObject(new Gson().toJson(dataInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // data must be non-null, since toJSONString is called on it. Keys missing from the payload
        // leave the matching DataInfo fields at 0 or null.
        dataInfo = new Gson().fromJson(data.toJSONString(), DataInfo.class);
    }

    /**
     * Plain bean that Gson fills field by field from the payload. amount, roomUid and uid are int,
     * so a payload value outside int range makes Gson throw instead of wrapping the number.
     */
    public static class DataInfo implements Serializable {

        /**
         * The getters and setters below only expose these fields to other code. Packing and
         * parsing go through Gson, which reads and writes the fields directly.
         */
        private int amount;
        private String avatar;
        private String levelName;
        private String levelupBackgroundImg;
        private String nick;
        private String roomTitle;
        private int roomUid;
        private int uid;

        public int getAmount() {
            return amount;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getLevelupBackgroundImg() {
            return levelupBackgroundImg;
        }

        public String getNick() {
            return nick;
        }

        public String getRoomTitle() {
            return roomTitle;
        }

        public int getRoomUid() {
            return roomUid;
        }

        public int getUid() {
            return uid;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setLevelupBackgroundImg(String levelupBackgroundImg) {
            this.levelupBackgroundImg = levelupBackgroundImg;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public void setRoomUid(int roomUid) {
            this.roomUid = roomUid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
