/*
 * Wraps a NIM chat room member with its PK team type, invite state, wealth and charm values and a
 * refuse countdown, and serves as the row model for both PK list adapters. The invite state
 * constants also act as sort keys: compareTo puts joined members first, then waiting, invitable
 * and refusing ones, and breaks ties by wealth, charm and room entry time. Equality and hashing
 * use only the underlying account, so one member maps to one entry in hash-based collections.
 */
package com.vallatec.live.room.pk.inroom.bean;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.io.Serializable;
import java.util.Objects;

/**
 * <p> pk的成员chatroom member</p>
 */
public class PkChatRoomMember implements Serializable, Comparable<PkChatRoomMember>{

    /**
     * 排位赛
     */
    public static final int PK_TYPE_RANK = 0;
    /**
     * 多人PK: 赤红
     */
    public static final int PK_TYPE_TEAM_RED = 1;
    /**
     * 多人PK: 蔚蓝
     */
    public static final int PK_TYPE_TEAM_BLUE = 2;

    /**
     * 可被邀请状态
     */
    public static final int PK_INVITE_STATE_NORMAL = 2;
    /**
     * 被邀请等待中
     */
    public static final int PK_INVITE_STATE_WAIT = 1;
    /**
     * 已参与pk状态
     */
    public static final int PK_INVITE_STATE_JOIN = 0;

    /**
     * 拒绝pk等待中状态
     */
    public static final int PK_INVITE_STATE_REFUSE = 3;

    /**
     * 类型：0，排位赛，1、多人PK红队，2、多人PK蓝队
     */
    private int pkType;
    /**
     * 富豪值
     */
    private int wealthNum;
    /**
     * 魅力值
     */
    private int charmNum;
    /**
     * PK是否可邀请状态
     * 0:已加入pk,  1:表示被邀请中(等待接受/拒绝)，2、空闲可邀请，3、拒绝后倒计时内不可邀请
     */
    private int inviteState;

    // 魅力值、富豪值图标地址
    private String charmUrl;
    private String wealthUrl;

    private ChatRoomMember chatRoomMember;
    /**
     * 当前pk的id
     */
    private String pkId;
    /**
     * The selection flag that the mic adapter reads to pick the highlighted icon and border.
     */
    private boolean isSelect;

    // 拒绝等待时间
    private int refuseCountdown;
    private String avatar;
    // 进房时间
    private long inRoomTime;

    /**
     * Returns the avatar of the wrapped ChatRoomMember, or null when none is attached, and the mic
     * adapter treats null as an empty seat.
     */
    public String getAvatar() {
        return chatRoomMember != null ? chatRoomMember.getAvatar() : null;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * StartJoinOnlineAdapter lowers this by one on each bind, so the value set here counts binds
     * until the member becomes invitable again.
     */
    public int getRefuseCountdown() {
        return refuseCountdown;
    }

    public void setRefuseCountdown(int refuseCountdown) {
        this.refuseCountdown = refuseCountdown;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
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

    public int getWealthNum() {
        return wealthNum;
    }

    public void setWealthNum(int wealthNum) {
        this.wealthNum = wealthNum;
    }

    public int getCharmNum() {
        return charmNum;
    }

    public void setCharmNum(int charmNum) {
        this.charmNum = charmNum;
    }

    public int getInviteState() {
        return inviteState;
    }

    public void setInviteState(int inviteState) {
        this.inviteState = inviteState;
    }

    public String getCharmUrl() {
        return charmUrl;
    }

    public void setCharmUrl(String charmUrl) {
        this.charmUrl = charmUrl;
    }

    public String getWealthUrl() {
        return wealthUrl;
    }

    public void setWealthUrl(String wealthUrl) {
        this.wealthUrl = wealthUrl;
    }

    public ChatRoomMember getChatRoomMember() {
        return chatRoomMember;
    }

    public void setChatRoomMember(ChatRoomMember chatRoomMember) {
        this.chatRoomMember = chatRoomMember;
    }

    public void setInRoomTime(long inRoomTime) {
        this.inRoomTime = inRoomTime;
    }

    public long getInRoomTime() {
        return inRoomTime;
    }

    @Override
    public boolean equals(Object o) {
        // Both objects must hold a ChatRoomMember, because the comparison reads the account from
        // each. Two wrappers with the same account are equal whatever their PK state.
        if (this == o) return true;
        if (!(o instanceof PkChatRoomMember)) return false;
        PkChatRoomMember that = (PkChatRoomMember) o;
        return Objects.equals(getChatRoomMember().getAccount(), that.getChatRoomMember().getAccount());
    }

    @Override
    public int hashCode() {
        // Hashes the same account that equals compares, which keeps the two consistent.
        return Objects.hash(getChatRoomMember().getAccount());
    }

    @Override
    public String toString() {
        return "PkChatRoomMember{" +
                "pkType=" + pkType +
                ", wealthNum=" + wealthNum +
                ", charmNum=" + charmNum +
                ", inviteState=" + inviteState +
                ", nick=" + (chatRoomMember != null ? chatRoomMember.getNick() : "null") +
                ", pkId='" + pkId + '\'' +
                '}';
    }

    /**
     * A lower inviteState sorts first, and ties fall to higher wealth, then higher charm, then
     * later room entry. For example, two joined members with wealth 10 and 50 give 50 - 10 = 40
     * when the first is compared with the second, so the wealthier one sorts ahead.
     */
    @Override
    public int compareTo(PkChatRoomMember o) {
        int temp = getInviteState() - o.getInviteState();

        if (temp == 0) {
            temp = o.getWealthNum() - getWealthNum();
        }

        if (temp == 0) {
            temp = o.getCharmNum() - getCharmNum();
        }

        if (temp == 0) {
            return Long.compare(o.getInRoomTime(), getInRoomTime());
        }
        return temp;
    }
}
