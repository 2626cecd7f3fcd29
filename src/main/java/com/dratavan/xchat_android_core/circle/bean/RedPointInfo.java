/*
 * Holds a set of per-user counters, the uid they belong to and one read flag. Each value is stored
 * and returned without checks, so unset counters read as 0 and the flag reads as false.
 */
package com.dratavan.xchat_android_core.circle.bean;

public class RedPointInfo {

    private int beFriendUnReadCount;

    private int commentATCount;

    private int familyMemberApplyCount;

    /**
     * The field carries the is-prefix, but its accessors are isReadFollow and setReadFollow. An
     * accessor-based mapper therefore sees the property readFollow, while a field-based one sees
     * isReadFollow.
     */
    private boolean isReadFollow;

    private int thumbsCount;

    /**
     * An int, like the uid in SendUserBean.
     */
    private int uid;

    private int visitorCounter;

    public int getBeFriendUnReadCount() {
        return beFriendUnReadCount;
    }

    public int getCommentATCount() {
        return commentATCount;
    }

    public int getFamilyMemberApplyCount() {
        return familyMemberApplyCount;
    }

    public int getThumbsCount() {
        return thumbsCount;
    }

    public int getUid() {
        return uid;
    }

    public int getVisitorCounter() {
        return visitorCounter;
    }

    public boolean isReadFollow() {
        return isReadFollow;
    }

    public void setBeFriendUnReadCount(int beFriendUnReadCount) {
        this.beFriendUnReadCount = beFriendUnReadCount;
    }

    public void setCommentATCount(int commentATCount) {
        this.commentATCount = commentATCount;
    }

    public void setFamilyMemberApplyCount(int familyMemberApplyCount) {
        this.familyMemberApplyCount = familyMemberApplyCount;
    }

    public void setReadFollow(boolean readFollow) {
        isReadFollow = readFollow;
    }

    public void setThumbsCount(int thumbsCount) {
        this.thumbsCount = thumbsCount;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVisitorCounter(int visitorCounter) {
        this.visitorCounter = visitorCounter;
    }
}
