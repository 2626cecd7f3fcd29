// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * getType always gives Advanced in this stub, unlike the NetEase SDK, where a team reports its own
 * type, Normal or Advanced.
 */
public class Team implements Serializable {
    private final String id;
    private String name;
    private String icon;
    private String creator;
    private TeamTypeEnum type = TeamTypeEnum.Advanced;

    public Team(String id, String name, String creator) {
        this.id = id;
        this.name = name;
        this.creator = creator;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCreator() {
        return creator;
    }

    public TeamTypeEnum getType() {
        return type;
    }

    public int getMemberCount() {
        Map<String, TeamMember> members = LocalIm.teamMembers.get(id);
        return members == null ? 0 : members.size();
    }

    public boolean isMyTeam() {
        Map<String, TeamMember> members = LocalIm.teamMembers.get(id);
        return members != null && LocalIm.account != null && members.containsKey(LocalIm.account);
    }

    /** How the logged-in account is told of this team's messages. */
    public TeamMessageNotifyTypeEnum getMessageNotifyType() {
        return LocalIm.account != null && LocalIm.setOf(LocalIm.mutedSessions, LocalIm.account).contains(id)
                ? TeamMessageNotifyTypeEnum.Mute : TeamMessageNotifyTypeEnum.All;
    }
}
