/*
 * Describes one guardian medal record tied to a user: ids for the record, the medal and the
 * guardian, a level, a status code, an origin code and four timestamps. All timestamps are plain
 * strings copied in as given. Nothing here parses them, compares expireTime with the clock, or
 * gives meaning to status or comeFrom.
 */
package com.dratavan.xchat_android_core.room.bean;

public class MineGuardianMedal {
    private String buyTime;
    private int comeFrom;
    private String createTime;
    /**
     * Kept as text, so an expiry check must first parse it in a known format; comparing the raw
     * strings orders them correctly only if every value uses the same fixed-width layout.
     */
    private String expireTime;
    private int guardianMedalId;
    private int guardianMedalLevel;
    /**
     * guardianUid and uid are separate int ids, and this class never links them or checks one
     * against the other.
     */
    private int guardianUid;
    private int id;
    private int status;
    private int uid;
    private String updateTime;

    public String getBuyTime() {
        return this.buyTime;
    }

    public int getComeFrom() {
        return this.comeFrom;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public int getGuardianMedalId() {
        return this.guardianMedalId;
    }

    public int getGuardianMedalLevel() {
        return this.guardianMedalLevel;
    }

    public int getGuardianUid() {
        return this.guardianUid;
    }

    public int getId() {
        return this.id;
    }

    public int getStatus() {
        return this.status;
    }

    public int getUid() {
        return this.uid;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setComeFrom(int comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setGuardianMedalId(int guardianMedalId) {
        this.guardianMedalId = guardianMedalId;
    }

    public void setGuardianMedalLevel(int guardianMedalLevel) {
        this.guardianMedalLevel = guardianMedalLevel;
    }

    public void setGuardianUid(int guardianUid) {
        this.guardianUid = guardianUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
