/*
 * Describes one PK session: its timing, participant limit, punishment text, status, winning rule
 * and teams. Each team is a nested TeamsBean with PkUserInfo members and senders. The class only
 * stores values: winner, winScore and each team's isWinner are kept as given and never derived
 * from team scores here. Its ids and scores are mostly ints, unlike the long-based PkDataBean and
 * PkV3UserInfo.
 */
package com.dratavan.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class PkInfoBean implements Serializable {

    private long beginTime;
    private long createTime;
    /**
     * duration is an int here, while PkDataBean keeps a long duration.
     */
    private int duration;
    /**
     * participationLimit is kept as set with no bound checked, so 0 or a negative value passes
     * through unchanged.
     */
    private int participationLimit;
    private String pkId;//PK ID
    private int pkType;
    private String punishment;//PK惩罚选项内容
    /**
     * roomUid is an int while setupUid is a long, so the two ids cover different ranges.
     */
    private int roomUid;// 房主UID
    private long setupUid;//发起人UID
    private int status;// PK状态 1-准备中 2-PK中 3-结束
    private List<TeamsBean> teams;
    private long timestamp;// 消息更新时间
    private int winScore;//胜利方分数
    /**
     * Example of the rule in the field comment: team scores of 30, 50 and 50 tie at the top, so
     * winner would be 0 for a draw. Scores of 30, 50 and 40 would instead make the team scoring 50
     * the winner.
     */
    private int winner; //胜利队 0-平局，有分数最高的队伍为胜利队，平局有多个队伍分数相同为0
    /**
     * winningCondition is a plain int; only the values 1 to 3 carry a meaning per its comment, and
     * nothing here rejects other values.
     */
    private int winningCondition;// 分队PK 获胜条件：1-胜利队伍里面，个人积分排名第一、第二都赢，2-队伍总积分及格，即胜，3-队伍总积分最高才赢

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getParticipationLimit() {
        return participationLimit;
    }

    public void setParticipationLimit(int participationLimit) {
        this.participationLimit = participationLimit;
    }

    public String getPkId() {
        return pkId;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public int getPkType() {
        return pkType;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public String getPunishment() {
        return punishment;
    }

    public void setPunishment(String punishment) {
        this.punishment = punishment;
    }

    public int getRoomUid() {
        return roomUid;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public long getSetupUid() {
        return setupUid;
    }

    public void setSetupUid(long setupUid) {
        this.setupUid = setupUid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<TeamsBean> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamsBean> teams) {
        this.teams = teams;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getWinScore() {
        return winScore;
    }

    public void setWinScore(int winScore) {
        this.winScore = winScore;
    }

    public int getWinner() {
        return winner;
    }

    public void setWinner(int winner) {
        this.winner = winner;
    }

    public int getWinningCondition() {
        return winningCondition;
    }

    public void setWinningCondition(int winningCondition) {
        this.winningCondition = winningCondition;
    }

    /**
     * teamId is an int here and memberUids is a Long[] array, so callers read its length rather
     * than calling size(). The getter and setter share the array itself, not a copy.
     */
    public static class TeamsBean implements Serializable {

        private int isWinner;
        private int score;
        private String pkId;//PK ID
        private List<PkUserInfo> senders;
        private int teamId;
        private Long[] memberUids;
        private List<PkUserInfo> members;

        public int getIsWinner() {
            return isWinner;
        }

        public void setIsWinner(int isWinner) {
            this.isWinner = isWinner;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public List<PkUserInfo> getSenders() {
            return senders;
        }

        public void setSenders(List<PkUserInfo> senders) {
            this.senders = senders;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public Long[] getMemberUids() {
            return memberUids;
        }

        public void setMemberUids(Long[] memberUids) {
            this.memberUids = memberUids;
        }

        public List<PkUserInfo> getMembers() {
            return members;
        }

        public void setMembers(List<PkUserInfo> members) {
            this.members = members;
        }
    }
}
