/*
 * Carries one entry of a PK ranking as plain fields with getters and setters, with no logic of its
 * own. It is the type of both the single entry and the list elements in PKRankResponseBean. It
 * implements Serializable, and every field is a primitive or a String, so the whole object can go
 * through Java serialization. Numeric fields never set stay 0, boolean fields stay false and text
 * fields stay null.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;

public class PKRankingsInfo implements Serializable {
    /**
     * The ints charmSeq, wealthSeq and experSeq each pair with a Url string and a Large string of
     * the same prefix further down; seqNo stands on its own.
     */
    private int charmSeq;
    /**
     * uid is an int here, while PkUserInfo and PkV3UserInfo keep uid as a long, so moving a uid
     * from those beans into this one needs an explicit narrowing cast.
     */
    private int uid;

    private String nick;
    private String avatar;
    private int erbanNo;
    private int gender;
    /**
     * score, totalNum, reachGoldNum and scoreGap are stored exactly as set. Nothing in this class
     * derives scoreGap from score or ranks entries, so any ordering comes from whatever fills the
     * list.
     */
    private int score;
    private String userDesc;
    /**
     * rankHide is an int rather than a boolean, so a missing value reads as 0.
     */
    private int rankHide;
    private int reachGoldNum;
    private String roomAvatar;
    private String roomTitle;
    private int totalNum;
    private String wealthUrl;
    private String charmUrl;
    private String experUrl;
    private int wealthSeq;
    private int experSeq;
    private int seqNo;
    private String wealthLarge;
    private String charmLarge;
    private String experLarge;
    /**
     * The boolean getter is named isHasPrettyNo, following the JavaBean is-prefix rule, so bean
     * tools see the property as hasPrettyNo.
     */
    private boolean hasPrettyNo;
    /**
     * familyId and gameCount are ints defaulting to 0, so a 0 cannot be told apart from a value
     * that was never set.
     */
    private int familyId;
    private int gameCount;
    private int scoreGap;

    public int getCharmSeq() {
        return charmSeq;
    }

    public void setCharmSeq(int charmSeq) {
        this.charmSeq = charmSeq;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(int erbanNo) {
        this.erbanNo = erbanNo;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    public int getRankHide() {
        return rankHide;
    }

    public void setRankHide(int rankHide) {
        this.rankHide = rankHide;
    }

    public int getReachGoldNum() {
        return reachGoldNum;
    }

    public void setReachGoldNum(int reachGoldNum) {
        this.reachGoldNum = reachGoldNum;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getWealthUrl() {
        return wealthUrl;
    }

    public void setWealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public String getExperUrl() {
        return experUrl;
    }

    public void setExperUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    public int getWealthSeq() {
        return wealthSeq;
    }

    public void setWealthSeq(int wealthSeq) {
        this.wealthSeq = wealthSeq;
    }

    public int getExperSeq() {
        return experSeq;
    }

    public void setExperSeq(int experSeq) {
        this.experSeq = experSeq;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public String getWealthLarge() {
        return wealthLarge;
    }

    public void setWealthLarge(String wealthLarge) {
        this.wealthLarge = wealthLarge;
    }

    public String getCharmLarge() {
        return charmLarge;
    }

    public void setCharmLarge(String charmLarge) {
        this.charmLarge = charmLarge;
    }

    public String getExperLarge() {
        return experLarge;
    }

    public void setExperLarge(String experLarge) {
        this.experLarge = experLarge;
    }

    public int getGameCount() {
        return gameCount;
    }

    public void setGameCount(int gameCount) {
        this.gameCount = gameCount;
    }

    public int getScoreGap() {
        return scoreGap;
    }

    public void setScoreGap(int scoreGap) {
        this.scoreGap = scoreGap;
    }

    public boolean isHasPrettyNo() {
        return hasPrettyNo;
    }

    public void setHasPrettyNo(boolean hasPrettyNo) {
        this.hasPrettyNo = hasPrettyNo;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }
}
