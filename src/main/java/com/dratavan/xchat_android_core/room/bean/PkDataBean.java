/*
 * Describes one PK round: its type, timing, room and initiator, the competing teams and the
 * contributors, plus a draw flag and a status. Each team is a nested TeamsBean holding its score,
 * its member ids and three user lists, all built from PkV3UserInfo. The class, its nested type and
 * PkV3UserInfo all implement Serializable, so a whole round can be serialized together. Fields
 * only store what is set; no method computes winners, scores or status.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class PkDataBean implements Serializable {
    /**
     * pkType is meant to hold one of the PK_TYPE constants below, but nothing here checks it, so
     * any int is kept.
     */
    private int pkType;
    /**
     * timestamp, createTime, beginTime and endTime are independent longs. Nothing here orders them
     * or derives duration from beginTime and endTime.
     */
    private long timestamp;
    private long roomUid;
    private String topic;//PK主题
    private List<TeamsBean> teams;
    private long duration;
    /**
     * winScore is a String here, unlike the int winScore in PkInfoBean, so numeric use needs
     * parsing.
     */
    private String winScore;
    private String pkId;//PK ID
    private long createTime;//创建时间
    private long beginTime;//  	开始时间
    private long endTime;//   	结束时间
    /**
     * As a Set, winners keeps each distinct string only once, and the interface promises no order.
     * The getter returns the stored set itself.
     */
    private Set<String> winners;
    private long setupUid;   //发起人UID
    private List<PkV3UserInfo> contributors;
    private boolean drawn;   //是否为平局
    /**
     * This status scale starts at 0, unlike the PkInfoBean status whose values start at 1, so the
     * two cannot be compared directly.
     */
    private int status;   //状态 0-无 1-投票中 2-惩罚中

    /**
     * These are type codes for comparison against pkType; an unset pkType defaults to 0 and
     * matches none of them.
     */
    public static final int PK_TYPE_TEAM = 1;
    public static final int PK_TYPE_RANK = 2;
    public static final int PK_TYPE_SPAN_ROOM = 3;


    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(long roomUid) {
        this.roomUid = roomUid;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public List<TeamsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamsBean> teams) {
        this.teams = teams;
    }

    public String getWinScore() {
        return winScore;
    }

    public void setWinScore(String winScore) {
        this.winScore = winScore;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Set<String> getWinners() {
        return winners;
    }

    public long getSetupUid() {
        return setupUid;
    }

    public void setSetupUid(long setupUid) {
        this.setupUid = setupUid;
    }

    public List<PkV3UserInfo> getContributors() {
        return contributors;
    }

    public void setContributors(List<PkV3UserInfo> contributors) {
        this.contributors = contributors;
    }

    public boolean isDrawn() {
        return drawn;
    }

    public void setDrawn(boolean drawn) {
        this.drawn = drawn;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds per-team state within the round. teamId is a String here, while PkInfoBean.TeamsBean
     * uses an int teamId and a Long[] memberUids, so the two nested types are not interchangeable.
     */
    public static class TeamsBean implements Serializable {
        private long score;
        private long lastSendTime;
        private String pkId;//PK ID
        /**
         * memberUids holds boxed Long values, so an element can be null, and unboxing that element
         * would throw. The getter returns the stored list itself, so edits through it change this
         * team.
         */
        private List<Long> memberUids;
        private int isWinner;
        private List<PkV3UserInfo> members;
        private String teamId;
        private List<PkV3UserInfo> senders;
        private List<PkV3UserInfo> receivers;

        public List<PkV3UserInfo> getMembers() {
            return members;
        }

        public void setMembers(List<PkV3UserInfo> members) {
            this.members = members;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }

        public List<PkV3UserInfo> getSenders() {
            return senders;
        }

        public void setSenders(List<PkV3UserInfo> senders) {
            this.senders = senders;
        }

        public List<PkV3UserInfo> getReceivers() {
            return receivers;
        }

        public void setReceivers(List<PkV3UserInfo> receivers) {
            this.receivers = receivers;
        }

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public long getLastSendTime() {
            return lastSendTime;
        }

        public void setLastSendTime(long lastSendTime) {
            this.lastSendTime = lastSendTime;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public List<Long> getMemberUids() {
            return memberUids;
        }

        public void setMemberUids(List<Long> memberUids) {
            this.memberUids = memberUids;
        }

        public int getIsWinner() {
            return isWinner;
        }

        public void setIsWinner(int isWinner) {
            this.isWinner = isWinner;
        }
    }

}
