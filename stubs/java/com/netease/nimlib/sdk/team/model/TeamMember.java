// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import java.io.Serializable;
import java.util.Map;

public interface TeamMember extends Serializable {
    String getAccount();

    String getInvitorAccid();

    String getTeamNick();

    TeamMemberType getType();

    String getTid();

    long getJoinTime();

    boolean isMute();

    boolean isInTeam();

    Map<String, Object> getExtension();
}
