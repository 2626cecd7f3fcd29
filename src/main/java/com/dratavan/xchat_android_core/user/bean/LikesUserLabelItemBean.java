/*
 * Holds one label item: creation time, gender, id, name, parent id, sequence number, status, type
 * and url, and can be written with Java serialization. The public getters and setters pass through
 * realmGet$/realmSet$ accessors that override its Realm proxy interface and read or write the fields. The constructor
 * calls realm$injectObjectContext when the instance is also a RealmObjectProxy. The fields are also public, so
 * other code can read or write them directly without using the accessors.
 */
package com.dratavan.xchat_android_core.user.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_dratavan_xchat_android_core_user_bean_LikesUserLabelItemBeanRealmProxyInterface;

import java.io.Serializable;

public class LikesUserLabelItemBean extends RealmObject implements Serializable, com_dratavan_xchat_android_core_user_bean_LikesUserLabelItemBeanRealmProxyInterface {
    public long createTime;
    public int gender;
    /**
     * id and parentId are int here, unlike the long ids in LabelBean, so a value beyond the int
     * range cannot be held.
     */
    public int id;
    public String name;
    public int parentId;
    public int seqNo;
    public int status;
    public int type;
    public String url;

    /**
     * Apart from the l check, no defaults are set, so numbers start at 0 and strings at null.
     */
    public LikesUserLabelItemBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getter returns its value through the matching realmGet$ accessor rather than reading
     * the field itself.
     */
    public long getCreateTime() {
        return realmGet$createTime();
    }

    public int getGender() {
        return realmGet$gender();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public int getParentId() {
        return realmGet$parentId();
    }

    public int getSeqNo() {
        return realmGet$seqNo();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public int getType() {
        return realmGet$type();
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * Setters likewise go through realmSet$ and store any value without checks.
     */
    public void setCreateTime(long createTime) {
        realmSet$createTime(createTime);
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setParentId(int parentId) {
        realmSet$parentId(parentId);
    }

    public void setSeqNo(int seqNo) {
        realmSet$seqNo(seqNo);
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public long realmGet$createTime() {
        return createTime;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$parentId() {
        return parentId;
    }

    @Override
    public int realmGet$seqNo() {
        return seqNo;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$createTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$parentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public void realmSet$seqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
