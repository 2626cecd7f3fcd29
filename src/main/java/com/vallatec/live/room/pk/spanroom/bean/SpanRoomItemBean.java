/*
 * Carries one entry of the span-room list, both for room rows and for the title rows
 * PkStartListAdapter places between them. The MultiItemEntity item type picks the row layout, and
 * the other fields hold what a room row shows and what its lock, status and PK indicators test.
 * Apart from itemType, all values arrive through setters, and every getter returns its field
 * unchanged.
 */
package com.vallatec.live.room.pk.spanroom.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SpanRoomItemBean implements Serializable, MultiItemEntity {
    private long createTime;
    /**
     * Shown as minutes with a suffix in PkStartListAdapter.
     */
    private int duration;
    private String invitationId;
    private int isPermitRoom;
    /**
     * A non-empty value makes PkStartListAdapter show the lock icon.
     */
    private String pwd;
    private String roomAvatar;
    private String roomNo;
    private String roomTitle;
    private String roomUid;
    /**
     * In PkStartListAdapter's non-zero mode, 0 selects the PK status display instead of the topic.
     */
    private int status;
    private String topic;
    private int uid;
    /**
     * 0 is a room row, while 1 and 2 are title rows. A value with no registered layout has no row
     * type in PkStartListAdapter.
     */
    private int itemType;
    /**
     * Read only when status is 0, to choose between the in-progress and not-started labels.
     */
    private boolean inPk;


    /**
     * The only constructor, so every instance states its row type when created. Title rows need
     * nothing else set.
     */
    public SpanRoomItemBean(int itemType) {
        this.itemType = itemType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public int getStatus() {
        return status;
    }

    public String getTopic() {
        return topic;
    }

    public int getUid() {
        return uid;
    }

    public boolean isInPk() {
        return inPk;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInPk(boolean inPk) {
        this.inPk = inPk;
    }

    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
