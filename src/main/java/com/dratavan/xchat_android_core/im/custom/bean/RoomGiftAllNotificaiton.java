/*
 * Plain data holder for a room-wide gift notification, filled by Gson from the attachment payload
 * in RoomGiftAttachment. It is Serializable, so it can go through Java serialization as one
 * object. Gson binds JSON keys to the field names directly, not to the getters, so renaming a
 * field changes which key it reads. It describes a sender, a receiver, the gift and its count, and
 * the room, plus display flags and a stay value.
 */
package com.dratavan.xchat_android_core.im.custom.bean;

import java.io.Serializable;

public class RoomGiftAllNotificaiton implements Serializable {

    /**
     * Ids, numbers and counts are declared int, so Gson accepts only values that fit in 32 bits
     * for them; a payload uid above 2147483647 fails the whole parse.
     */
    private int triggerType;
    private int levelNum;
    private String sendUserAvatar;
    private String sendUserNick;
    private int sendUserUid;
    private int sendUserErbanNo;
    private String recvUserAvatar;
    private String recvUserNick;
    private int recvUserUid;
    private int recvUserErbanNo;
    private String giftUrl;
    private String giftName;
    private int giftId;
    private int giftNum;
    private int roomUid;
    private int roomErbanNo;
    private String roomTitle;
    /**
     * Because this field itself starts with "is", its JSON key is isSkipRoom while the accessors
     * gain a doubled prefix, isIsSkipRoom and setIsSkipRoom; the same holds for isFullScreen and
     * isSendMsg.
     */
    private boolean isSkipRoom;
    /**
     * Unlike its neighbours, wholeMicro has no "is" prefix, so its key is wholeMicro and its
     * getter is the usual isWholeMicro.
     */
    private boolean wholeMicro;
    private boolean isFullScreen;
    /**
     * A missing key leaves a primitive field at its Java default, so an absent notifyStaySecond
     * reads as 0 and absent flags read as false.
     */
    private int notifyStaySecond;
    /**
     * 是否发公屏消息
     */
    private boolean isSendMsg;

    public boolean isWholeMicro() {
        return wholeMicro;
    }

    public void setWholeMicro(boolean wholeMicro) {
        this.wholeMicro = wholeMicro;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    public String getSendUserNick() {
        return sendUserNick;
    }

    public void setSendUserNick(String sendUserNick) {
        this.sendUserNick = sendUserNick;
    }

    public int getSendUserUid() {
        return sendUserUid;
    }

    public void setSendUserUid(int sendUserUid) {
        this.sendUserUid = sendUserUid;
    }

    public int getSendUserErbanNo() {
        return sendUserErbanNo;
    }

    public void setSendUserErbanNo(int sendUserErbanNo) {
        this.sendUserErbanNo = sendUserErbanNo;
    }

    public String getRecvUserAvatar() {
        return recvUserAvatar;
    }

    public void setRecvUserAvatar(String recvUserAvatar) {
        this.recvUserAvatar = recvUserAvatar;
    }

    public String getRecvUserNick() {
        return recvUserNick;
    }

    public void setRecvUserNick(String recvUserNick) {
        this.recvUserNick = recvUserNick;
    }

    public int getRecvUserUid() {
        return recvUserUid;
    }

    public void setRecvUserUid(int recvUserUid) {
        this.recvUserUid = recvUserUid;
    }

    public int getRecvUserErbanNo() {
        return recvUserErbanNo;
    }

    public void setRecvUserErbanNo(int recvUserErbanNo) {
        this.recvUserErbanNo = recvUserErbanNo;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public int getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public int getRoomErbanNo() {
        return roomErbanNo;
    }

    public void setRoomErbanNo(int roomErbanNo) {
        this.roomErbanNo = roomErbanNo;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    /**
     * The is-prefixed accessors read the fields directly and hold no logic, so callers see exactly
     * what Gson set.
     */
    public boolean isIsSkipRoom() {
        return isSkipRoom;
    }

    public void setIsSkipRoom(boolean isSkipRoom) {
        this.isSkipRoom = isSkipRoom;
    }

    public boolean isIsSendMsg() {
        return isSendMsg;
    }

    public void setIsSendMsg(boolean isSendMsg) {
        this.isSendMsg = isSendMsg;
    }

    public boolean isIsFullScreen() {
        return isFullScreen;
    }

    public void setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    /**
     * Returns the stay value exactly as delivered; nothing here converts it or applies any default
     * other than 0.
     */
    public int getNotifyStaySecond() {
        return notifyStaySecond;
    }

    public void setNotifyStaySecond(int notifyStaySecond) {
        this.notifyStaySecond = notifyStaySecond;
    }
}
