/*
 * Keeps a compact copy of a user's family as a Realm-stored, Serializable object with four text
 * fields, and can expand itself into a full FamilyInfo.
 */
package com.dratavan.xchat_android_core.family.bean;

import com.google.gson.Gson;

import io.realm.RealmObject;

import java.io.Serializable;

public class FamilyInfoInUserInfo extends RealmObject implements Serializable{
    private String familyIcon;

    private String familyId;

    private String familyName;

    private String memberCount;

    public String getFamilyIcon() {
        return familyIcon;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setFamilyIcon(String icon) {
        this.familyIcon = icon;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Converts by writing this object to JSON with Gson and parsing that JSON as FamilyInfo, so
     * only fields whose names match carry over; fields missing here, such as money or members,
     * keep their defaults.
     */
    public FamilyInfo toFamilyInfo(){
        String json = new Gson().toJson(this);
        return new Gson().fromJson(json, FamilyInfo.class);
    }
}
