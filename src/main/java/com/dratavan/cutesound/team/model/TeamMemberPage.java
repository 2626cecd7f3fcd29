package com.dratavan.cutesound.team.model;

import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;

import java.util.List;

/** One page of a team's members and the team's member count. */
public class TeamMemberPage {
    private int count;
    private List<TeamMemberInfo> memberList;

    public int getCount() {
        return count;
    }

    public List<TeamMemberInfo> getMemberList() {
        return memberList;
    }
}
