/*
 * Holds one user photo record (id, sequence number, photo and audit type codes, url, upload flag
 * and local image value) as a Serializable model built on io.realm types. Each public getter or
 * setter passes straight to a realmGet$ or realmSet$ method, and only those methods touch the
 * private fields.
 */
package com.dratavan.xchat_android_core.user.bean;

import io.realm.com_dratavan_xchat_android_core_user_bean_UserPhotoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class UserPhoto extends RealmObject implements Serializable,com_dratavan_xchat_android_core_user_bean_UserPhotoRealmProxyInterface {

    private long pid;

    private int seqNo;

    private int photoType;

    private int auditType;

    private String photoUrl;

    private boolean isUploading;
    private int localImg;

    public UserPhoto() {
        // The injection call runs only when this instance is also a RealmObjectProxy. On a plain UserPhoto it is
        // skipped, and only isUploading is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The constructor sets the flag through realmSet$ rather than the field, so an override of
        // that setter also sees this first write.
        realmSet$isUploading(false);
    }

    /**
     * Every public accessor routes through its realmGet$ or realmSet$ pair, so changing one of
     * those pairs changes where the value is read or stored.
     */
    public int getAuditType() {
        return realmGet$auditType();
    }

    public void setAuditType(int auditType) {
        realmSet$auditType(auditType);
    }

    public int getLocalImg() {
        return realmGet$localImg();
    }

    public void setLocalImg(int localImg) {
        realmSet$localImg(localImg);
    }

    public int getPhotoType() {
        return realmGet$photoType();
    }

    public void setPhotoType(int photoType) {
        realmSet$photoType(photoType);
    }

    public String getPhotoUrl() {
        return realmGet$photoUrl();
    }

    public void setPhotoUrl(String photoUrl) {
        realmSet$photoUrl(photoUrl);
    }

    public long getPid() {
        return realmGet$pid();
    }

    public void setPid(long pid) {
        realmSet$pid(pid);
    }

    public int getSeqNo() {
        return realmGet$seqNo();
    }

    public void setSeqNo(int seqNo) {
        realmSet$seqNo(seqNo);
    }

    public boolean isUploading() {
        return realmGet$isUploading();
    }

    public void setUploading(boolean uploading) {
        realmSet$isUploading(uploading);
    }

    @Override
    public int realmGet$auditType() {
        return auditType;
    }

    @Override
    public boolean realmGet$isUploading() {
        return isUploading;
    }

    @Override
    public int realmGet$localImg() {
        return localImg;
    }

    @Override
    public int realmGet$photoType() {
        return photoType;
    }

    @Override
    public String realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public long realmGet$pid() {
        return pid;
    }

    @Override
    public int realmGet$seqNo() {
        return seqNo;
    }

    @Override
    public void realmSet$auditType(int auditType) {
        this.auditType = auditType;
    }

    @Override
    public void realmSet$isUploading(boolean isUploading) {
        this.isUploading = isUploading;
    }

    @Override
    public void realmSet$localImg(int localImg) {
        this.localImg = localImg;
    }

    @Override
    public void realmSet$photoType(int photoType) {
        this.photoType = photoType;
    }

    /**
     * The url is stored without a check. A null is kept, and getPhotoUrl then returns null.
     */
    @Override
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public void realmSet$pid(long pid) {
        this.pid = pid;
    }

    /**
     * Neither setter checks range, so any int, including a negative number, is stored as given.
     */
    @Override
    public void realmSet$seqNo(int seqNo) {
        this.seqNo = seqNo;
    }
}
