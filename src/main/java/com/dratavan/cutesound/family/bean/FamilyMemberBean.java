/*
 * Describes one family member: profile text and image strings, family id and position, membership
 * and permit flags, and two dedication counters. Each accessor reads or writes one field with no
 * checks and no derived values.
 */
package com.dratavan.cutesound.family.bean;

import java.io.Serializable;

public class FamilyMemberBean implements Serializable{
    private String avatar;
    private String charmLarge;
    private String charmUrl;
    private long createTime;
    private String experUrl;
    private int familyId;
    private int familyPosition;
    /**
     * gener, uid, familyPosition and isPermitRoom are ints kept as given; nothing here limits
     * their range.
     */
    private int gener;
    private int id;
    /**
     * Read through isIsInFamily and written through setIsInFamily. The getter doubles the is
     * prefix, so tools that infer property names from getters see a property named isInFamily.
     */
    private boolean isInFamily;
    private int isPermitRoom;
    private String nick;
    /**
     * remainingDedication is a long while usedDedication is an int, so adding the two should be
     * done in long to avoid int overflow.
     */
    private long remainingDedication;
    private int uid;
    private int usedDedication;
    private String wealthLarge;

    public String getAvatar() {
        return avatar;
    }

    public String getCharmLarge() {
        return charmLarge;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExperUrl() {
        return experUrl;
    }

    public int getFamilyId() {
        return familyId;
    }

    public int getFamilyPosition() {
        return familyPosition;
    }

    public int getGener() {
        return gener;
    }

    public int getId() {
        return id;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public String getNick() {
        return nick;
    }

    public long getRemainingDedication() {
        return remainingDedication;
    }

    public int getUid() {
        return uid;
    }

    public int getUsedDedication() {
        return usedDedication;
    }

    public String getWealthLarge() {
        return wealthLarge;
    }

    public String getWealthUr() {
        return wealthUr;
    }

    /**
     * Declared after its getter; Java lets a method use a field declared later in the class body,
     * so the order has no effect.
     */
    private String wealthUr;

    public boolean isIsInFamily() {
        return isInFamily;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmLarge(String charmLarge) {
        this.charmLarge = charmLarge;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExperUrl(String experUrl) {
        this.experUrl = experUrl;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public void setFamilyPosition(int familyPosition) {
        this.familyPosition = familyPosition;
    }

    public void setGener(int gener) {
        this.gener = gener;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsInFamily(boolean isInFamily) {
        this.isInFamily = isInFamily;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRemainingDedication(long remainingDedication) {
        this.remainingDedication = remainingDedication;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUsedDedication(int usedDedication) {
        this.usedDedication = usedDedication;
    }

    public void setWealthLarge(String wealthLarge) {
        this.wealthLarge = wealthLarge;
    }

    public void setWealthUr(String wealthUr) {
        this.wealthUr = wealthUr;
    }
}
