/*
 * Holds a short summary of one family: sign-in state, counts, experience and contribution, id,
 * text, level, status, icon, leader, a nested mine record, tid and verifyType. The field shapes
 * follow the sample above, and the level and mine types are borrowed from MyFamilyInfo. It is
 * Serializable, and every accessor is a plain get or set with no derived values or checks.
 */
package com.dratavan.xchat_android_core.family.bean;

import java.io.Serializable;

/**
 * 超级家族使用的，可以获得此家族的简单信息。
 */
public class SimpleFamilyInfo implements Serializable {

    /**
     * checkin : false
     * checkinAmount : 0
     * createTime : 1547432865000
     * currentMemberCount : 1
     * dedicationAmount : 0
     * familyAnnouncement :
     * familyExperience : 0
     * familyId : 34
     * familyIntro : 家约家约家约
     * familyLevel : {"level":1,"levelName":"lv.1","manageAmount":15,"number":1001,"pocketAmount":15}
     * familyName : 具体家族名称
     * familyStatus : 1
     * leaderUid : 149003
     * mine : {"createTime":1547432865000,"familyId":34,"remainingDedication":0,"tid":0,"uid":149003,"usedDedication":0}
     * signInCount : 0
     * tid : 82d0ec6f6ef54799860b3b3ebe4f77fa
     * todayNewMemberCount : 0
     * verifyType : 0
     */

    private boolean checkin;
    /**
     * checkin is a boolean, while checkinAmount and signInCount are separate ints; none of them is
     * computed from another here.
     */
    private int checkinAmount;
    /**
     * createTime must stay a long: the sample value 1547432865000 is far above Integer.MAX_VALUE,
     * 2147483647, so it would overflow an int.
     */
    private long createTime;
    private int currentMemberCount;
    private int dedicationAmount;
    private String familyAnnouncement;
    private int familyExperience;
    /**
     * familyId and leaderUid are ints here; the sample values 34 and 149003 fit. Note that
     * FamilyInfo keeps its family id as a String.
     */
    private int familyId;
    private String familyIntro;
    /**
     * The level and mine types are nested classes of MyFamilyInfo, so changes there change this
     * shape too; in the sample the level object carries level, levelName, manageAmount, number and
     * pocketAmount.
     */
    private MyFamilyInfo.FamilyLevelBean familyLevel;
    private String familyName;
    private int familyStatus;
    /**
     * icon has no entry in the sample above, so it stays null whenever the source leaves it out.
     */
    private String icon;
    private int leaderUid;
    /**
     * mine is a nested record with its own familyId, uid and contribution values; in the sample
     * its familyId, 34, matches the outer familyId.
     */
    private MyFamilyInfo.MineBean mine;
    private int signInCount;
    /**
     * This tid is text, while the tid in FamilyMember is a long, so converting between the two
     * classes needs a parse or a format.
     */
    private String tid;
    private int todayNewMemberCount;
    /**
     * verifyType is a plain int and is stored with no range check.
     */
    private int verifyType;

    public boolean isCheckin() {
        return checkin;
    }

    public void setCheckin(boolean checkin) {
        this.checkin = checkin;
    }

    public int getCheckinAmount() {
        return checkinAmount;
    }

    public void setCheckinAmount(int checkinAmount) {
        this.checkinAmount = checkinAmount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCurrentMemberCount() {
        return currentMemberCount;
    }

    public void setCurrentMemberCount(int currentMemberCount) {
        this.currentMemberCount = currentMemberCount;
    }

    public int getDedicationAmount() {
        return dedicationAmount;
    }

    public void setDedicationAmount(int dedicationAmount) {
        this.dedicationAmount = dedicationAmount;
    }

    public String getFamilyAnnouncement() {
        return familyAnnouncement;
    }

    public void setFamilyAnnouncement(String familyAnnouncement) {
        this.familyAnnouncement = familyAnnouncement;
    }

    public int getFamilyExperience() {
        return familyExperience;
    }

    public void setFamilyExperience(int familyExperience) {
        this.familyExperience = familyExperience;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public String getFamilyIntro() {
        return familyIntro;
    }

    public void setFamilyIntro(String familyIntro) {
        this.familyIntro = familyIntro;
    }

    public MyFamilyInfo.FamilyLevelBean getFamilyLevel() {
        return familyLevel;
    }

    public void setFamilyLevel(MyFamilyInfo.FamilyLevelBean familyLevel) {
        this.familyLevel = familyLevel;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getFamilyStatus() {
        return familyStatus;
    }

    public void setFamilyStatus(int familyStatus) {
        this.familyStatus = familyStatus;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getLeaderUid() {
        return leaderUid;
    }

    public void setLeaderUid(int leaderUid) {
        this.leaderUid = leaderUid;
    }

    public MyFamilyInfo.MineBean getMine() {
        return mine;
    }

    public void setMine(MyFamilyInfo.MineBean mine) {
        this.mine = mine;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public void setSignInCount(int signInCount) {
        this.signInCount = signInCount;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getTodayNewMemberCount() {
        return todayNewMemberCount;
    }

    public void setTodayNewMemberCount(int todayNewMemberCount) {
        this.todayNewMemberCount = todayNewMemberCount;
    }

    public int getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(int verifyType) {
        this.verifyType = verifyType;
    }
}
