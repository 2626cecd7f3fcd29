/*
 * Carries a PK invitation in a custom IM message, holding its details in the nested DataInfo. The
 * (subType, dataInfo) constructor fixes the first type code at 700. The (first, second)
 * constructor leaves both codes to the caller and leaves dataInfo null until parseData or
 * setDataInfo fills it. packData and parseData round-trip DataInfo through Gson, so the payload
 * keys are DataInfo's field names.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.io.Serializable;

public class InvitePkAttachment extends CustomAttachment {
    public DataInfo dataInfo;

    public DataInfo getDataInfo() {
        return dataInfo;
    }

    @Override
    protected JSONObject packData() {
        // Gson writes DataInfo to text and fastjson re-parses it, giving keys such as pkId, roomId
        // and targetUid; Gson skips null fields by default, so an unset nick or topic is simply
        // absent from the payload.
        return JSON.parseObject(new Gson().toJson(dataInfo));
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
        // Gson fills DataInfo's fields from matching keys; keys absent from the payload leave
        // fields at null or 0, so a payload without pkType yields pkType 0.
        this.dataInfo = new Gson().fromJson(data.toJSONString(), DataInfo.class);

    }

    public void setDataInfo(DataInfo dataInfo) {
        this.dataInfo = dataInfo;
    }

    public InvitePkAttachment(int subType, DataInfo dataInfo) {
        // The first code is always 700 on this path, so only the sub type varies between
        // invitations built this way.
        super(700, subType);
        this.dataInfo = dataInfo;
    }

    public InvitePkAttachment(int first, int second) {
        super(first, second);
    }

    /**
     * Plain holder for one invitation with no validation; its three constructors each fill a
     * different subset of fields, and anything not set stays null, or 0 for roomId and pkType.
     */
    public static class DataInfo implements Serializable {
        private String pkId;
        private long roomId;
        private String targetUid;
        private String sendUid;
        private String createPKNick; // 创建pk的人的名字
        private String invitePKNick; // 被邀请人的名字
        private String[] targetUids;


        //pk类型
        private int pkType;
        private String pkDuration;
        private String pkTopic;


        public String getCreatePKNick() {
            return createPKNick;
        }


        public String getInvitePKNick() {
            return invitePKNick;
        }

        public String getPkDuration() {
            return pkDuration;
        }

        public String getPkId() {
            return pkId;
        }

        public String getPkTopic() {
            return pkTopic;
        }


        public int getPkType() {
            return pkType;
        }

        public long getRoomId() {
            return roomId;
        }

        public String getSendUid() {
            return sendUid;
        }

        public String getTargetUid() {
            return targetUid;
        }

        public String[] getTargetUids() {
            return targetUids;
        }

        public void setCreatePKNick(String createPKNick) {
            this.createPKNick = createPKNick;
        }


        public void setInvitePKNick(String invitePKNick) {
            this.invitePKNick = invitePKNick;
        }


        public void setPkDuration(String pkDuration) {
            this.pkDuration = pkDuration;
        }


        public void setPkTopic(String pkTopic) {
            this.pkTopic = pkTopic;
        }


        public void setPkType(int pkType) {
            this.pkType = pkType;
        }


        public void setTargetUids(String[] targetUids) {
            this.targetUids = targetUids;
        }

        @Override
        public String toString() {
            // Only pkId, roomId, targetUid, sendUid and createPKNick are printed, the last under
            // the label sendNick; targetUids, pkType, duration and topic are left out.
            return "DataInfo{" +
                    "pkId='" + pkId + '\'' +
                    ", roomId=" + roomId +
                    ", targetUid='" + targetUid + '\'' +
                    ", sendUid='" + sendUid + '\'' +
                    ", sendNick='" + createPKNick + '\'' +
                    '}';
        }

        /**
         * Two-party form: sets the PK id, the room and both user ids, and leaves the nicks,
         * duration, topic and targetUids null and pkType 0.
         */
        public DataInfo(String pkId, long roomId, String targetUid, String sendUid) {
            this.pkId = pkId;
            this.roomId = roomId;
            this.targetUid = targetUid;
            this.sendUid = sendUid;
        }

        /**
         * Multi-target form: fills targetUids alongside targetUid but leaves sendUid null.
         */
        public DataInfo(String pkId, long roomId, String[] targetUids, String targetUid) {
            this.pkId = pkId;
            this.roomId = roomId;
            this.targetUids = targetUids;
            this.targetUid = targetUid;
        }


        /**
         * Full form: sets every field except invitePKNick and targetUids.
         */
        public DataInfo(String pkId, long roomId, String targetUid, String sendUid, String createPKNick, String pkDuration, String pkTopic, int pkType) {
            this.pkId = pkId;
            this.roomId = roomId;
            this.targetUid = targetUid;
            this.createPKNick = createPKNick;
            this.pkDuration = pkDuration;
            this.pkTopic = pkTopic;
            this.pkType = pkType;
            this.sendUid = sendUid;
        }
    }
}
