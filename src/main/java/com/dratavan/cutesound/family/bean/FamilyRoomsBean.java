/*
 * Describes one room in a family's room list: owner uid, nick, gender and avatars, room id, title,
 * tag, type and password, counters such as heat, score and online numbers, and ordering values.
 * Each accessor reads or writes one field, and no value is derived from another.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;

public class FamilyRoomsBean implements Serializable{
    private int gender;
    private long heat;
    private int isPermitRoom;
    private int level;
    private String nick;
    private int officialRoom;
    /**
     * onlineNum and realOnlineNum are separate long fields; this class keeps no rule between them,
     * so either can exceed the other.
     */
    private long onlineNum;
    private int operatorStatus;
    private long realOnlineNum;
    /**
     * recomSeq and weight are separate ints; this class does no sorting, so any order built from
     * them is up to the caller.
     */
    private int recomSeq;
    private long roomId;
    private String roomPwd;
    private String roomTag;
    private long score;
    private int tagId;
    private String title;
    private int type;
    private long uid;
    private String avatar;

    /**
     * The tagPict accessors sit above the field, which is declared further down; Java resolves
     * fields regardless of declaration order, so this layout changes nothing.
     */
    public String getTagPict() {
        return tagPict;
    }

    public void setTagPict(String tagPict) {
        this.tagPict = tagPict;
    }

    private String tagPict;
    /**
     * userAvatar is a second avatar string beside avatar; each has its own accessors, and nothing
     * here chooses between them.
     */
    private String userAvatar;
    /**
     * Read with isValid, the boolean getter form; it is false until set.
     */
    private boolean valid;
    private int weight;

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }

    public long getHeat() {
        return heat;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public int getLevel() {
        return level;
    }

    public String getNick() {
        return nick;
    }

    public int getOfficialRoom() {
        return officialRoom;
    }

    public long getOnlineNum() {
        return onlineNum;
    }

    public int getOperatorStatus() {
        return operatorStatus;
    }

    public long getRealOnlineNum() {
        return realOnlineNum;
    }

    public int getRecomSeq() {
        return recomSeq;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getRoomPwd() {
        return roomPwd;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public long getScore() {
        return score;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public boolean isValid() {
        return valid;
    }

    public int getWeight() {
        return weight;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHeat(long heat) {
        this.heat = heat;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setOfficialRoom(int officialRoom) {
        this.officialRoom = officialRoom;
    }

    public void setOnlineNum(long onlineNum) {
        this.onlineNum = onlineNum;
    }

    public void setOperatorStatus(int operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public void setRealOnlineNum(long realOnlineNum) {
        this.realOnlineNum = realOnlineNum;
    }

    public void setRecomSeq(int recomSeq) {
        this.recomSeq = recomSeq;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomPwd(String roomPwd) {
        this.roomPwd = roomPwd;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
