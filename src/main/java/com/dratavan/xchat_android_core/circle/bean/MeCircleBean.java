/*
 * Holds one post as shown to users: author, text, attachments, topic ids, labels, like and visit
 * counts with the liking users, comments, sound and video, order fields, legality fields, and the
 * two flags isMyCircle and soundPlaying. Most fields have getter and setter pairs, but many are
 * also public, so code may read or write them directly. isMyCircle has only its public field.
 * Comments are stored as CommentsBean objects, so serializing a post also serializes those comment
 * trees along with the UserInfo and ThumbupUsersInfo objects it holds.
 */
package com.dratavan.xchat_android_core.circle.bean;

import com.dratavan.xchat_android_core.user.bean.ThumbupUsersInfo;
import com.dratavan.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeCircleBean implements Serializable {

    private long giftVal;
    private String orderTag;
    private String receOrder;
    private long orderEndTime;
    public String id;
    public String text;
    public ArrayList<String> attachmentsUrl;
    public long thumbsup;
    public long visits;
    public UserInfo me;
    public long createAt;
    /**
     * Reached through getThumbupUsersInfo and setThumbupUsersInfo, whose names differ from the
     * field name.
     */
    public ArrayList<ThumbupUsersInfo> thumbupUsers;
    /**
     * Declared as a List while the other collections are ArrayList, so any List implementation can
     * be set here.
     */
    public List<CommentsBean> commentUsers;
    public long commentCount;
    /**
     * Exposed as getLabel and setLabel; the m prefix appears only in the field name, so code that
     * reads the field directly must use mLabel.
     */
    public ArrayList<String> mLabel;
    public ArrayList<String>  topicEntityIds;
    /**
     * An int rather than a boolean, matching the int isThumbsup in CommentsBean.
     */
    public int isThumbsup;
    private String location;
    public int topSep;
    public int status;
    public int privacy;
    public int legality;
    public String legalityResult;
    /**
     * Public with no accessor; every new object starts as false until some code assigns the field.
     */
    public boolean isMyCircle = false;
    private String sound;
    private String cutTime;
    /**
     * Starts false on each new object and changes only through setSoundPlaying; nothing in this
     * class ties it to sound or soundDuration.
     */
    private boolean soundPlaying = false;

    private int soundDuration;
    private String video;
    private String videoCover;

    @Override
    public String toString() {
        return "MeCircleBean{" +
                "id='" + id + '\'' +
                ", text='" + text + '\'' +
                ", me=" + me +
                '}';
    }

    public ArrayList<String> getAttachmentsUrl() {
        return attachmentsUrl;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public List<CommentsBean> getCommentUsers() {
        return commentUsers;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getCutTime() {
        return cutTime;
    }

    public long getGiftVal() {
        return giftVal;
    }

    public String getId() {
        return id;
    }

    public int getIsThumbsup() {
        return isThumbsup;
    }

    public ArrayList<String> getLabel() {
        return mLabel;
    }

    public int getLegality() {
        return legality;
    }

    public String getLegalityResult() {
        return legalityResult;
    }

    public String getLocation() {
        return location;
    }

    public UserInfo getMe() {
        return me;
    }

    public long getOrderEndTime() {
        return orderEndTime;
    }

    public String getOrderTag() {
        return orderTag;
    }

    public int getPrivacy() {
        return privacy;
    }

    public String getReceOrder() {
        return receOrder;
    }

    public String getSound() {
        return sound;
    }

    public int getSoundDuration() {
        return soundDuration;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public long getThumbsup() {
        return thumbsup;
    }

    public ArrayList<ThumbupUsersInfo> getThumbupUsersInfo() {
        return thumbupUsers;
    }

    public ArrayList<String> getTopicEntityIds() {
        return topicEntityIds;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public long getVisits() {
        return visits;
    }

    public boolean isSoundPlaying() {
        return soundPlaying;
    }

    public void setAttachmentsUrl(ArrayList<String> attachmentsUrl) {
        this.attachmentsUrl = attachmentsUrl;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentUsers(List<CommentsBean> commentUsers) {
        this.commentUsers = commentUsers;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setCutTime(String cutTime) {
        this.cutTime = cutTime;
    }

    public void setGiftVal(long giftVal) {
        this.giftVal = giftVal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsThumbsup(int isThumbsup) {
        this.isThumbsup = isThumbsup;
    }

    public void setLabel(ArrayList<String> mLabel) {
        this.mLabel = mLabel;
    }

    public void setLegality(int legality) {
        this.legality = legality;
    }

    public void setLegalityResult(String legalityResult) {
        this.legalityResult = legalityResult;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMe(UserInfo me) {
        this.me = me;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public void setOrderTag(String orderTag) {
        this.orderTag = orderTag;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public void setReceOrder(String receOrder) {
        this.receOrder = receOrder;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSoundDuration(int soundDuration) {
        this.soundDuration = soundDuration;
    }

    public void setSoundPlaying(boolean soundPlaying) {
        this.soundPlaying = soundPlaying;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbsup(long thumbsup) {
        this.thumbsup = thumbsup;
    }

    public void setThumbupUsersInfo(ArrayList<ThumbupUsersInfo> thumbupUsers) {
        this.thumbupUsers = thumbupUsers;
    }

    public void setTopicEntityIds(ArrayList<String> topicEntityIds) {
        this.topicEntityIds = topicEntityIds;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public void setVisits(long visits) {
        this.visits = visits;
    }
}
