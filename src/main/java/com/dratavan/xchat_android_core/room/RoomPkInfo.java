/*
 * Holds one room PK session as a plain mutable bean: its identifiers, timing values, status,
 * winner, vote counters and the list of competing teams, each team carrying its own score and
 * member list. Both the outer class and the static nested team class implement Serializable, so a
 * whole session, teams and members included, is written as one object graph. Nothing here
 * validates or derives values except isVote, which turns the private pkModel code into a boolean.
 */
package com.dratavan.xchat_android_core.room;

import com.dratavan.xchat_android_core.user.bean.SimpleUserInfo;

import java.io.Serializable;
import java.util.List;

public class RoomPkInfo implements Serializable {
    /**
     * Public status codes; no method in this class reads them, and pkStatus holds whatever the
     * setter or deserializer supplied, so any comparison against these happens in callers.
     */
    public static final int PKING = 12;
    public static final int END = 13;

    private String pkId;
    private int pkType;
    private String operUid;
    private String pkTopic;
    private int duration;
    private long beginTime;
    private long endTime;
    private int pkStatus;
    private String winner;
    private String roomUid;
    /**
     * May be null or empty, since nothing here initializes it. getPkTeams returns this same list
     * reference, so a caller that edits the list changes this object's state.
     */
    private List<PkTeamsBean> pkTeams;
    /**
     * Stored on its own, next to beginTime, endTime and duration; no method here recomputes it
     * from them, so it keeps whatever value was last set.
     */
    private long pkRemainTime;
    private int voteCount;
    private int remainVoteCount;
    /** Mode 2 is the voting mode, see {@link #isVote()}. */
    private int pkModel;

    public long getBeginTime() {
        return beginTime;
    }

    public int getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getOperUid() {
        return operUid;
    }

    public String getPkId() {
        return pkId;
    }

    public long getPkRemainTime() {
        return pkRemainTime;
    }

    public int getPkStatus() {
        return pkStatus;
    }

    public List<PkTeamsBean> getPkTeams() {
        return pkTeams;
    }

    public String getPkTopic() {
        return pkTopic;
    }

    public int getPkType() {
        return pkType;
    }

    public int getRemainVoteCount() {
        return remainVoteCount;
    }

    public String getRoomUid() {
        return roomUid;
    }

    public int getVoteCount() {
        return voteCount;
    }

    public String getWinner() {
        return winner;
    }

    /**
     * Falls back to false when pkModel was never filled in, because an unset int field is 0. For
     * example, pkModel 2 gives true, while 0 or 1 give false.
     */
    public boolean isVote() {
        return pkModel == 2;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOperUid(String operUid) {
        this.operUid = operUid;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setPkRemainTime(long pkRemainTime) {
        this.pkRemainTime = pkRemainTime;
    }

    public void setPkStatus(int pkStatus) {
        this.pkStatus = pkStatus;
    }

    public void setPkTeams(List<PkTeamsBean> pkTeams) {
        this.pkTeams = pkTeams;
    }

    public void setPkTopic(String pkTopic) {
        this.pkTopic = pkTopic;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public void setRemainVoteCount(int remainVoteCount) {
        this.remainVoteCount = remainVoteCount;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public void setVoteCount(int voteCount) {
        this.voteCount = voteCount;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    /**
     * The text leaves out pkRemainTime, voteCount, remainVoteCount and pkModel, so log output
     * built from it does not show the vote state.
     */
    @Override
    public String toString() {
        return "RoomPkInfo{" +
                "pkId='" + pkId + '\'' +
                ", pkType=" + pkType +
                ", operUid='" + operUid + '\'' +
                ", pkTopic='" + pkTopic + '\'' +
                ", duration=" + duration +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", pkStatus=" + pkStatus +
                ", winner='" + winner + '\'' +
                ", roomUid='" + roomUid + '\'' +
                ", pkTeams=" + pkTeams +
                '}';
    }

    /**
     * Static nested, so an instance needs no enclosing RoomPkInfo and can be built or serialized
     * on its own; each one holds a single team's score and members for the PK named by its pkId.
     */
    public static class PkTeamsBean implements Serializable {

        private String teamId;
        private String pkId;
        private int pkType;
        private int score;
        private String operUid;
        /**
         * Java serialization of a session walks into this list, so both the list implementation
         * and its SimpleUserInfo elements must be serializable at runtime, or writing the object
         * throws NotSerializableException.
         */
        private List<SimpleUserInfo> teamMembers;

        public String getOperUid() {
            return operUid;
        }

        public String getPkId() {
            return pkId;
        }

        public int getPkType() {
            return pkType;
        }

        public int getScore() {
            return score;
        }

        public String getTeamId() {
            return teamId;
        }

        public List<SimpleUserInfo> getTeamMembers() {
            return teamMembers;
        }

        public void setOperUid(String operUid) {
            this.operUid = operUid;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public void setPkType(int pkType) {
            this.pkType = pkType;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setTeamMembers(List<SimpleUserInfo> teamMembers) {
            this.teamMembers = teamMembers;
        }

        /**
         * Prints teamMembers through the list's own toString, which in turn calls each member's
         * toString.
         */
        @Override
        public String toString() {
            return "PkTeamsBean{" +
                    "teamId='" + teamId + '\'' +
                    ", pkId='" + pkId + '\'' +
                    ", pkType=" + pkType +
                    ", score=" + score +
                    ", operUid='" + operUid + '\'' +
                    ", teamMembers=" + teamMembers +
                    '}';
        }
    }

}
