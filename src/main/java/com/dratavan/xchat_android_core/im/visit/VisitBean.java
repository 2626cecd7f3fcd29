/*
 * Serializable, Gson-mapped record of one visitor to a user's profile, holding the visitor's
 * identity, display data, level, headwear, current room, visit time and follow state. It does no
 * validation or conversion, and its nested objects are kept and returned by reference.
 */
package com.dratavan.xchat_android_core.im.visit;

import com.google.gson.annotations.SerializedName;
import com.dratavan.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.dratavan.xchat_android_core.level.UserLevelVo;
import com.dratavan.xchat_android_core.user.bean.UserInRoomInfo;

import java.io.Serializable;

public class VisitBean implements java.io.Serializable {
    /**
     * Gson can build an empty instance through this constructor and then set each field from its
     * annotated JSON key, so keys absent from the payload leave fields at 0 or null.
     */
    public VisitBean() {
    }

    /**
     * 用户UId
     */
    @SerializedName("uid")
    private long uid;
    /**
     * 靓号
     */
    @SerializedName("erbanNo")
    private long erbanNo;
    /**
     * 自我介绍
     */
    @SerializedName("userDesc")
    private String userDesc;
    /**
     * 用户头像
     */
    @SerializedName("avatar")
    private String avatar;
    /**
     * 性别
     */
    @SerializedName("gender")
    private int gender;
    /**
     * 昵称
     */
    @SerializedName("nick")
    private String nick;

    /**
     * 等级信息
     */
    @SerializedName("userLevelVo")
    private UserLevelVo userLevelVo;

    /**
     * 佩戴的头饰信息
     */
    @SerializedName("userHeadwear")
    private HeadWearInfo userHeadwear;

    /**
     * 用户所在的房间信息
     */
    @SerializedName("userInRoom")
    private UserInRoomInfo userInRoom;
    /**
     * 访问时间戳
     */
    @SerializedName("visitedTime")
    private long visitedTime;

    /**
     * 是否已关注
     */
    @SerializedName("focusStatus")
    private int focusStatus;

    /**
     * Copies every argument straight into its field with no checks, so null level, headwear or
     * room objects are stored as given and later handed back unchanged by the getters.
     */
    public VisitBean(long uid, long erbanNo, String userDesc, String avatar, int gender, String nick, UserLevelVo userLevelVo, HeadWearInfo userHeadwear, UserInRoomInfo userInRoom, long visitedTime, int focusStatus) {
        this.uid = uid;
        this.erbanNo = erbanNo;
        this.userDesc = userDesc;
        this.avatar = avatar;
        this.gender = gender;
        this.nick = nick;
        this.userLevelVo = userLevelVo;
        this.userHeadwear = userHeadwear;
        this.userInRoom = userInRoom;
        this.visitedTime = visitedTime;
        this.focusStatus = focusStatus;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    /**
     * Null when the payload had no userLevelVo key and nothing set one, so callers must check
     * before reading level details.
     */
    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }

    public void setUserLevelVo(UserLevelVo userLevelVo) {
        this.userLevelVo = userLevelVo;
    }

    public HeadWearInfo getUserHeadwear() {
        return userHeadwear;
    }

    public void setUserHeadwear(HeadWearInfo userHeadwear) {
        this.userHeadwear = userHeadwear;
    }

    /**
     * Null in the same way when no userInRoom value arrived; callers must check it before treating
     * the visitor as being in a room.
     */
    public UserInRoomInfo getUserInRoom() {
        return userInRoom;
    }

    public void setUserInRoom(UserInRoomInfo userInRoom) {
        this.userInRoom = userInRoom;
    }

    /**
     * Returned exactly as the server sent it; this class does no unit conversion or formatting of
     * the timestamp.
     */
    public long getVisitedTime() {
        return visitedTime;
    }

    public void setVisitedTime(long visitedTime) {
        this.visitedTime = visitedTime;
    }

    /**
     * The raw int from the focusStatus key, or 0 when the key was missing; this class defines no
     * constants for its values.
     */
    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }
}
