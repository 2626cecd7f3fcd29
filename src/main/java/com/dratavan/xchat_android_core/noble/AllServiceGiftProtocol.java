/*
 * Describes a gift sent from one user to another, with its room, prize and display-image details,
 * carried as the DataBean type argument of BaseProtocol. DataBean holds these fields with plain
 * accessors. Two helpers build display text: getKiMeGift joins the gift name and count and adds a
 * phrase when a room is set, and getNoticeTimeFormat turns noticeTime into a countdown text.
 * toString prints a chosen subset of the fields.
 */
package com.dratavan.xchat_android_core.noble;

import com.dratavan.xchat_android_core.bean.BaseProtocol;

/**
 * Supplies DataBean as the type argument of BaseProtocol.
 */
public class AllServiceGiftProtocol extends BaseProtocol<AllServiceGiftProtocol.DataBean> {
    /**
     * Static nested, so it can be created without an AllServiceGiftProtocol instance. Every field
     * starts at its Java default (0, false or null) until a setter fills it.
     */
    public static class DataBean {

        private String roomTitle;
        private String createTime;
        /**
         * roomUid is a long, and getKiMeGift picks its text by whether this equals 0.
         */
        private long roomUid;
        private int actualValue;
        private int giftId;
        /**
         * giftName and giftNum are printed as stored by getKiMeGift, so a giftNum of 0 gives "X
         * 0".
         */
        private String giftName;
        private int giftNum;
        /**
         * The user ids here (sendUserUid, recvUserUid, uid) are int while roomUid and roomErbanNo
         * are long, so assigning a room value to one of them needs a narrowing cast.
         */
        private int sendUserUid;
        private boolean wholeMicro;
        private long roomErbanNo;
        private String recvUserNick;
        private String recvUserAvatar;
        private int returnGoldNum;
        /**
         * isSendMsg, isSkipRoom and isFullScreen keep the "is" prefix in the field name. Their
         * setters drop it (setSendMsg, setSkipRoom, setFullScreen), and their getters reuse the
         * field name.
         */
        private boolean isSendMsg;
        private String sendUserNick;
        private String sendUserAvatar;
        private int triggerType;
        private int uid;
        private int recvUserUid;
        /**
         * Read by getNoticeTimeFormat, which prints this number as stored followed by an "s"
         * suffix.
         */
        private long noticeTime;
        private boolean isSkipRoom;
        private String levelNum;
        private String nick;
        private int erbanNo;
        private String avatar;
        private String content;
        /**
         * Image strings for display: giftUrl plus closeImg, floatImg, svgaImgUrl, baseImg, giveImg
         * and gotoImg. None of them is checked or parsed in this class.
         */
        private String giftUrl;
        private String closeImg;
        private String floatImg;
        private String svgaImgUrl;
        private String baseImg;
        private String giveImg;
        private String gotoImg;
        /**
         * notifyStaySecond is a separate count from noticeTime, and getNoticeTimeFormat does not
         * use it.
         */
        private long notifyStaySecond;
        private int platformValue;
        private String msg;
        private boolean isFullScreen;
        /**
         * prizeImgUrl, prizeName and prizeId sit beside the gift fields, and nothing in this class
         * links the two sets.
         */
        private String prizeImgUrl;
        private String prizeName;
        private int prizeId;

        public String getRoomTitle() {
            return roomTitle;
        }

        public void setRoomTitle(String roomTitle) {
            this.roomTitle = roomTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getRoomUid() {
            return roomUid;
        }

        public void setRoomUid(long roomUid) {
            this.roomUid = roomUid;
        }

        public int getActualValue() {
            return actualValue;
        }

        public void setActualValue(int actualValue) {
            this.actualValue = actualValue;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public int getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(int giftNum) {
            this.giftNum = giftNum;
        }

        public int getSendUserUid() {
            return sendUserUid;
        }

        public void setSendUserUid(int sendUserUid) {
            this.sendUserUid = sendUserUid;
        }

        public boolean isWholeMicro() {
            return wholeMicro;
        }

        public void setWholeMicro(boolean wholeMicro) {
            this.wholeMicro = wholeMicro;
        }

        public long getRoomErbanNo() {
            return roomErbanNo;
        }

        public void setRoomErbanNo(long roomErbanNo) {
            this.roomErbanNo = roomErbanNo;
        }


        public String getRecvUserNick() {
            return recvUserNick;
        }

        public void setRecvUserNick(String recvUserNick) {
            this.recvUserNick = recvUserNick;
        }

        public String getRecvUserAvatar() {
            return recvUserAvatar;
        }

        public void setRecvUserAvatar(String recvUserAvatar) {
            this.recvUserAvatar = recvUserAvatar;
        }

        public int getReturnGoldNum() {
            return returnGoldNum;
        }

        public void setReturnGoldNum(int returnGoldNum) {
            this.returnGoldNum = returnGoldNum;
        }

        public boolean isSendMsg() {
            return isSendMsg;
        }

        /**
         * The parameter is named sendMsg, so the assignment needs no this prefix; setSkipRoom and
         * setFullScreen follow the same pattern.
         */
        public void setSendMsg(boolean sendMsg) {
            isSendMsg = sendMsg;
        }

        public String getSendUserNick() {
            return sendUserNick;
        }

        public void setSendUserNick(String sendUserNick) {
            this.sendUserNick = sendUserNick;
        }

        public String getSendUserAvatar() {
            return sendUserAvatar;
        }

        public void setSendUserAvatar(String sendUserAvatar) {
            this.sendUserAvatar = sendUserAvatar;
        }

        public int getTriggerType() {
            return triggerType;
        }

        public void setTriggerType(int triggerType) {
            this.triggerType = triggerType;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getRecvUserUid() {
            return recvUserUid;
        }

        public void setRecvUserUid(int recvUserUid) {
            this.recvUserUid = recvUserUid;
        }

        public long getNoticeTime() {
            return noticeTime;
        }

        public void setNoticeTime(long noticeTime) {
            this.noticeTime = noticeTime;
        }

        public boolean isSkipRoom() {
            return isSkipRoom;
        }

        public void setSkipRoom(boolean skipRoom) {
            isSkipRoom = skipRoom;
        }

        public String getLevelNum() {
            return levelNum;
        }

        public void setLevelNum(String levelNum) {
            this.levelNum = levelNum;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getErbanNo() {
            return erbanNo;
        }

        public void setErbanNo(int erbanNo) {
            this.erbanNo = erbanNo;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getGiftUrl() {
            return giftUrl;
        }

        public void setGiftUrl(String giftUrl) {
            this.giftUrl = giftUrl;
        }

        public String getCloseImg() {
            return closeImg;
        }

        public void setCloseImg(String closeImg) {
            this.closeImg = closeImg;
        }

        public String getFloatImg() {
            return floatImg;
        }

        public void setFloatImg(String floatImg) {
            this.floatImg = floatImg;
        }

        public String getSvgaImgUrl() {
            return svgaImgUrl;
        }

        public void setSvgaImgUrl(String svgaImgUrl) {
            this.svgaImgUrl = svgaImgUrl;
        }

        public String getBaseImg() {
            return baseImg;
        }

        public void setBaseImg(String baseImg) {
            this.baseImg = baseImg;
        }


        /**
         * Builds the gift label from name and count. For example, giftName "Rose", giftNum 3 and
         * roomUid 0 give "Rose X 3", while any nonzero roomUid appends a fixed Chinese call-out
         * after a full-width comma. A null giftName prints as "null".
         */
        public String getKiMeGift() {
            // Only exactly 0 takes the short form; a negative roomUid also gets the suffix.
            if (getRoomUid() == 0) {
                return getGiftName() + " X " + getGiftNum();
            } else {
                return getGiftName() + " X " + getGiftNum() + "，老板大气，赶紧来围观~";
            }
        }

        /**
         * A noticeTime of 15 yields "15s后将触发". The number is printed as stored, with no unit
         * conversion, followed by a fixed Chinese phrase.
         */
        public String getNoticeTimeFormat() {
            return getNoticeTime() + "s后将触发";
        }

        public String getGiveImg() {
            return giveImg;
        }

        public void setGiveImg(String giveImg) {
            this.giveImg = giveImg;
        }

        public String getGotoImg() {
            return gotoImg;
        }

        public void setGotoImg(String gotoImg) {
            this.gotoImg = gotoImg;
        }

        public long getNotifyStaySecond() {
            return notifyStaySecond;
        }

        public void setNotifyStaySecond(long notifyStaySecond) {
            this.notifyStaySecond = notifyStaySecond;
        }

        public int getPlatformValue() {
            return platformValue;
        }

        public void setPlatformValue(int platformValue) {
            this.platformValue = platformValue;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * The getter is named after the field itself, so it reads isFullScreen rather than adding
         * a second prefix.
         */
        public boolean isFullScreen() {
            return isFullScreen;
        }

        public void setFullScreen(boolean fullScreen) {
            isFullScreen = fullScreen;
        }

        public String getPrizeImgUrl() {
            return prizeImgUrl;
        }

        public void setPrizeImgUrl(String prizeImgUrl) {
            this.prizeImgUrl = prizeImgUrl;
        }

        public int getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(int prizeId) {
            this.prizeId = prizeId;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        /**
         * The output covers the sender, receiver, gift, room and image fields but leaves out
         * others, such as createTime, actualValue, noticeTime, svgaImgUrl and all prize fields. A
         * new field appears here only if it is added by hand.
         */
        @Override
        public String toString() {
            // String fields are wrapped in single quotes, and a null one prints as 'null'; numbers
            // and booleans print bare.
            return "DataBean{" +
                    "sendUserNick='" + sendUserNick + '\'' +
                    ", giftId=" + giftId +
                    ", giftName='" + giftName + '\'' +
                    ", giftNum=" + giftNum +
                    ", recvUserNick='" + recvUserNick + '\'' +
                    ", recvUserUid=" + recvUserUid +
                    ", sendUserUid=" + sendUserUid +
                    ", recvUserAvatar='" + recvUserAvatar + '\'' +
                    ", giftUrl='" + giftUrl + '\'' +
                    ", sendUserAvatar='" + sendUserAvatar + '\'' +
                    ", notifyStaySecond=" + notifyStaySecond +
                    ", roomErbanNo=" + roomErbanNo +
                    ", isSkipRoom=" + isSkipRoom +
                    ", isFullScreen=" + isFullScreen +
                    ", isSendMsg=" + isSendMsg +
                    ", msg='" + msg + '\'' +
                    ", roomUid=" + roomUid +
                    ", roomTitle='" + roomTitle + '\'' +
                    ", levelNum='" + levelNum + '\'' +
                    ", baseImg='" + baseImg + '\'' +
                    ", gotoImg='" + gotoImg + '\'' +
                    ", closeImg='" + closeImg + '\'' +
                    ", floatImg='" + floatImg + '\'' +
                    ", giveImg='" + giveImg + '\'' +
                    '}';
        }
    }
}
