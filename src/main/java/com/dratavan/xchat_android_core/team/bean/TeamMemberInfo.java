/*
 * A member of a team: the user, the nick in the team, role (1 leader, 2 manager, 3 member) and
 * whether muted.
 */
package com.dratavan.xchat_android_core.team.bean;

import com.dratavan.xchat_android_core.level.UserLevelVo;

import java.io.Serializable;

/**
 * Mutable bean. uid and erbanNo are separate numbers, and teamNick is kept apart from nick, so a
 * display can choose either.
 */
public class TeamMemberInfo implements Serializable {
    private long uid;
    private long erbanNo;
    private String nick;
    private String teamNick;
    private String avatar;
    private int gender;
    /**
     * A plain int with no range check; values outside the role codes pass through unchanged.
     */
    private int role;
    /**
     * true when the member is muted in the team.
     */
    private boolean disable;
    /**
     * Only a getter exists, so an instance filled through the setters keeps this null; readers
     * must allow for that.
     */
    private UserLevelVo userLevelVo;

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getErbanNo() {
        return erbanNo;
    }

    public void setErbanNo(long erbanNo) {
        this.erbanNo = erbanNo;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getTeamNick() {
        return teamNick;
    }

    public void setTeamNick(String teamNick) {
        this.teamNick = teamNick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public UserLevelVo getUserLevelVo() {
        return userLevelVo;
    }
}
