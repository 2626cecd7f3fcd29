/*
 * Request body for starting an in-room PK. It carries the duration, topic, PK type, the current
 * room owner and user ids, and the member list of each team. The constructor reads the room uid
 * and current uid from global singletons when the object is built, so it should be built while the
 * user is signed in and in the room, and a later room change is not reflected. Each
 * TeamParamListBean groups member uid strings, with or without a team id.
 */
package com.vallatec.live.room.pk.inroom.bean;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class StartPkParam implements Serializable{

    /**
     * 倒计时时间
     */
    private String duration;
    /**
     * PK的id
     */
    private String pkId;
    /**
     * 主题
     */
    private String pkTopic;
    /**
     * pk类型
     */
    private int pkType;
    /**
     * 房主id
     */
    private long roomUid;
    /**
     * 用户id
     */
    private long uid;
    /**
     * Holds one entry per team, and the list is stored as given, not copied.
     */
    private List<TeamParamListBean> teamParamList;

    public StartPkParam(String duration, String pkId, String pkTopic, int pkType, List<TeamParamListBean> teamParamList) {
        this.duration = duration;
        this.pkTopic = pkTopic;
        this.pkType = pkType;
        // These two ids are taken from the room and auth managers here rather than passed in, so
        // callers supply only the PK settings.
        this.roomUid = AvRoomDataManager.get().getRoomUid();
        this.uid = AuthModel.get().getCurrentUid();
        this.pkId = pkId;
        this.teamParamList = teamParamList;
    }

    public String getDuration() {
        return duration;
    }

    public String getPkId() {
        return pkId;
    }

    public String getPkTopic() {
        return pkTopic;
    }

    public int getPkType() {
        return pkType;
    }

    public long getRoomUid() {
        return roomUid;
    }

    public List<TeamParamListBean> getTeamParamList() {
        return teamParamList;
    }

    public long getUid() {
        return uid;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setPkId(String pkId) {
        this.pkId = pkId;
    }

    public void setPkTopic(String pkTopic) {
        this.pkTopic = pkTopic;
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    public void setRoomUid(int roomUid) {
        this.roomUid = roomUid;
    }

    public void setTeamParamList(List<TeamParamListBean> teamParamList) {
        this.teamParamList = teamParamList;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public static class TeamParamListBean implements Serializable{

        private String teamId;
        private List<String> memberUids;

        public TeamParamListBean(String teamId, List<String> memberUids) {
            this.teamId = teamId;
            this.memberUids = memberUids;
        }

        /**
         * Leaves teamId null; setTeamId can add one later.
         */
        public TeamParamListBean(List<String> memberUids) {
            this.memberUids = memberUids;
        }

        @Override
        public boolean equals(Object o) {
            // Two beans are equal when their member uid lists are equal in order and content.
            // teamId is ignored, so the same members under different team ids compare equal.
            if (this == o) return true;
            if (!(o instanceof TeamParamListBean)) return false;
            TeamParamListBean that = (TeamParamListBean) o;
            return Objects.equals(getMemberUids(), that.getMemberUids());
        }

        @Override
        public int hashCode() {
            // Hashes the same member list that equals compares.
            return Objects.hash(getMemberUids());
        }

        public List<String> getMemberUids() {
            return memberUids;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setMemberUids(List<String> memberUids) {
            this.memberUids = memberUids;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }
    }
}
