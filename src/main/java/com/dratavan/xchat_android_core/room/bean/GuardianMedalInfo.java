/*
 * Describes one user's row in guardian medal data: profile fields (avatar, nick, birth, gender,
 * description, erbanNo, uid), the medal name, remaining days, a room follow value, the list of
 * held medals and a headwear object. It is a plain mutable bean with no logic. GuardianMedalRank
 * uses it both for the single mine entry and for each item of its ranks list.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.util.List;

public class GuardianMedalInfo {
    private String avatar;
    private String birth;
    private int erbanNo;
    private int gender;
    private String guardianMedalName;
    /**
     * Stored as a String despite the is prefix, so callers compare its text rather than test a
     * boolean; this class defines no accepted values.
     */
    private String isFollowInRoom;
    private String nick;
    private int remainDays;
    /**
     * An int here, unlike the long uid in AttentionRoomInfo, so moving a long uid into this field
     * needs a narrowing cast.
     */
    private int uid;
    private String userDesc;
    /**
     * May be null. The getter hands back this same list, so edits made by callers change this
     * object.
     */
    private List<UserGuardianMedal> userGuardianMedals;
    private UserHeadwear userHeadwear;

    public String getAvatar() {
        return this.avatar;
    }

    public String getBirth() {
        return this.birth;
    }

    public int getErbanNo() {
        return this.erbanNo;
    }

    public int getGender() {
        return this.gender;
    }

    public String getGuardianMedalName() {
        return this.guardianMedalName;
    }

    public String getIsFollowInRoom() {
        return this.isFollowInRoom;
    }

    public String getNick() {
        return this.nick;
    }

    public int getRemainDays() {
        return this.remainDays;
    }

    public int getUid() {
        return this.uid;
    }

    public String getUserDesc() {
        return this.userDesc;
    }

    public List<UserGuardianMedal> getUserGuardianMedals() {
        return this.userGuardianMedals;
    }

    public UserHeadwear getUserHeadwear() {
        return this.userHeadwear;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGuardianMedalName(String guardianMedalName) {
        this.guardianMedalName = guardianMedalName;
    }

    public void setIsFollowInRoom(String isFollowInRoom) {
        this.isFollowInRoom = isFollowInRoom;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRemainDays(int remainDays) {
        this.remainDays = remainDays;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public void setUserGuardianMedals(List<UserGuardianMedal> userGuardianMedals) {
        this.userGuardianMedals = userGuardianMedals;
    }

    public void setUserHeadwear(UserHeadwear userHeadwear) {
        this.userHeadwear = userHeadwear;
    }
}
