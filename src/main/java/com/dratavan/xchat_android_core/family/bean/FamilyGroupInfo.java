/*
 * Describes one family group chat: how many managers, muted users and members it has, when it was
 * created and updated, its name, id and icon, whether joining needs approval, and a uid. It also
 * carries a text tid and an existence flag. The class is Serializable, so whole objects can be
 * written out as one piece, and every accessor is a plain get or set with no checks.
 */
package com.dratavan.xchat_android_core.family.bean;

import java.io.Serializable;

/**
 * 家族群聊具体信息
 */
public class FamilyGroupInfo implements Serializable{

    /**
     * managerCount			管理数量
     disabledCount			禁言数量
     memberCount			群成员数量
     createTime			    群创建时间
     updateTime			    群更新时间
     name					群名
     id						群id
     icon					群头像
     isVerify				(1是，0否）是否群申请需要验证
     uid					主岛Uid
     */

    private int managerCount;
    private int disabledCount;
    private int memberCount;
    /**
     * Both timestamps are longs; this class fixes no unit for them, so confirm the unit with the
     * producer before formatting.
     */
    private long createTime;
    private long updateTime;
    private String name;
    private long id;
    private String icon;
    /**
     * The header note describes this as 1 or 0, but it is stored as a boolean, and its accessors
     * are isVerify and setVerify.
     */
    private boolean isVerify;
    private long uid;
    /**
     * {"tid":"773e7de6ec6e4f8789d5e690a5c02273","exists":true}
     */
    private String tid;
    /**
     * This flag is paired with tid in the sample; read it through isExists and write it through
     * setExists.
     */
    private boolean isExists;

    public long getCreateTime() {
        return createTime;
    }

    public int getDisabledCount() {
        return disabledCount;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public long getUid() {
        return uid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean isVerify() {
        return isVerify;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDisabledCount(int disabledCount) {
        this.disabledCount = disabledCount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The parameter drops the is prefix, so Java Beans introspection sees this boolean property as
     * verify, through isVerify and setVerify.
     */
    public void setVerify(boolean verify) {
        isVerify = verify;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public boolean isExists() {
        return isExists;
    }

    public void setExists(boolean exists) {
        isExists = exists;
    }
}
