/*
 * Holds the fields of a cross-room invitation as a plain serializable bean, which Gson fills when
 * an invitation attachment is parsed. Identity rests only on invitationId: equals and hashCode
 * both use it. Two instances with the same id but different room, status or time data therefore
 * count as the same invitation in sets and maps.
 */
package com.dratavan.xchat_android_core.im.bean;

import java.io.Serializable;
import java.util.Objects;

public class SpanRoomInviteBean implements Serializable {

    private String invitationId;
    private String topic;
    private String roomTitle;
    private String duration;
    private long createTime;
    private long now;
    private int uid;
    private String roomNo;
    private int roomUid;
    private String pwd;
    private int status;
    private String targetRoomUid;
    private String roomAvatar;
    private boolean inPk;
    /**
     * New instances start with time at 60. Gson creates the bean through its no-arg constructor,
     * so a payload without a "time" key keeps 60.
     */
    private int time = 60;
    private int isPermitRoom;

    // Two invitations are equal when they share the same invitation id
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also returns false for null, and it accepts subclasses.
        if (!(o instanceof SpanRoomInviteBean)) {
            return false;
        }
        SpanRoomInviteBean that = (SpanRoomInviteBean) o;
        // Objects.equals treats two beans whose invitationId is null as equal to each other.
        return Objects.equals(getInvitationId(), that.getInvitationId());
    }

    @Override
    public int hashCode() {
        // Hashing only the id keeps hashCode consistent with equals. A null id hashes to
        // Objects.hash(null) = 31 * 1 + 0 = 31.
        return Objects.hash(getInvitationId());
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public int getIsPermitRoom() {
        return isPermitRoom;
    }

    public long getNow() {
        return now;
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

    public int getRoomUid() {
        return roomUid;
    }

    public int getStatus() {
        return status;
    }

    public String getTargetRoomUid() {
        return targetRoomUid;
    }

    public int getTime() {
        return time;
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

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setInPk(boolean inPk) {
        this.inPk = inPk;
    }

    /**
     * Changing the id of a bean already held in a HashSet or used as a HashMap key changes its
     * hash, so later lookups will miss it.
     */
    public void setInvitationId(String invitationId) {
        this.invitationId = invitationId;
    }

    public void setIsPermitRoom(int isPermitRoom) {
        this.isPermitRoom = isPermitRoom;
    }

    public void setNow(long now) {
        this.now = now;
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

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTargetRoomUid(String targetRoomUid) {
        this.targetRoomUid = targetRoomUid;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
