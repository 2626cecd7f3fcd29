/*
 * Stores one user's family membership as a Realm object: ids, position, contribution counters,
 * creation time and an in-family flag. It is also Serializable. Every member is a plain getter or
 * setter, so the counters and the flag are only as consistent as the code that sets them.
 */
package com.dratavan.xchat_android_core.family.bean;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 用户信息 - 家族属性
 */

public class FamilyMember extends RealmObject implements Serializable {

    private  int id;
    private  long tid;                //	腾讯云uid
    private  int uid;                //用户的uid
    private int familyPosition;       //家族职位
    /**
     * This is an int here, unlike the String familyId on FamilyInfo; per the field note, 0 means
     * the user has no family.
     */
    private  int familyId;           //家族id  0表示无家族
    /**
     * usedDedication is an int while remainingDedication is a long, so moving a value from the
     * remaining count into the used one needs a cast and can overflow above Integer.MAX_VALUE.
     */
    private  int usedDedication;     //已用贡献值   （当贡献值消耗并不会减理）
    private  long remainingDedication; //		剩余贡献值
    private  long createTime;       //  家族成员创建时间
    private  boolean isInFamily;     // 是否在家族

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getFamilyPosition() {
        return familyPosition;
    }

    public void setFamilyPosition(int familyPosition) {
        this.familyPosition = familyPosition;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public int getUsedDedication() {
        return usedDedication;
    }

    public void setUsedDedication(int usedDedication) {
        this.usedDedication = usedDedication;
    }

    public long getRemainingDedication() {
        return remainingDedication;
    }

    public void setRemainingDedication(long remainingDedication) {
        this.remainingDedication = remainingDedication;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * The accessors keep the is prefix twice, as isIsInFamily and setIsInFamily, for the
     * isInFamily field.
     */
    public boolean isIsInFamily() {
        return isInFamily;
    }

    public void setIsInFamily(boolean isInFamily) {
        this.isInFamily = isInFamily;
    }
}
