/*
 * Implements the NIM SDK TeamMember as a mutable holder. Only account, team nick, type, in-team
 * flag and team id are filled, through setters. The other interface methods return fixed values: a
 * null inviter and extension, a join time of 0, and never muted.
 */
package com.dratavan.cutesound.team.bean;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.Map;

public class NimTeamMember implements TeamMember {

    private String account;

    private String teamNick;

    /**
     * Stays null until setType is called, so callers reading getType must handle null.
     */
    private TeamMemberType type;

    /**
     * Defaults to false, so a member counts as outside the team until setInTeam(true).
     */
    private boolean isInTeam;

    private String tid;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }

    public void setType(TeamMemberType type) {
        this.type = type;
    }

    public void setInTeam(boolean inTeam) {
        isInTeam = inTeam;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getInvitorAccid() {
        return null;
    }

    @Override
    public String getTeamNick() {
        return teamNick;
    }

    @Override
    public TeamMemberType getType() {
        return type;
    }

    @Override
    public String getTid() {
        return tid;
    }

    @Override
    public long getJoinTime() {
        return 0;
    }

    @Override
    public boolean isMute() {
        return false;
    }

    @Override
    public boolean isInTeam() {
        return isInTeam;
    }

    /**
     * Always returns null, so callers must not expect extension data from this class.
     */
    @Override
    public Map<String, Object> getExtension() {
        return null;
    }
}
