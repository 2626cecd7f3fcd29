// Stand-in for the NetEase IM SDK class of this name: a small in-process replacement written from the app's calls.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Teams (the app's families have one each) and their members. */
public class TeamService {
    /** A member as the service keeps it. */
    static final class Member implements TeamMember {
        final String tid;
        final String account;
        final TeamMemberType type;
        final long joinTime = System.currentTimeMillis();

        Member(String tid, String account, TeamMemberType type) {
            this.tid = tid;
            this.account = account;
            this.type = type;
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
            return null;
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
            return joinTime;
        }

        @Override
        public boolean isMute() {
            return false;
        }

        @Override
        public boolean isInTeam() {
            return true;
        }

        @Override
        public Map<String, Object> getExtension() {
            return null;
        }
    }

    /** Makes team tid owned by the logged-in account with the given other members (the app's server does this for a new family). */
    public InvocationFuture<Team> createTeam(String tid, String name, List<String> accounts) {
        if (LocalIm.account == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        return LocalIm.done(putTeam(tid, name, LocalIm.account, accounts));
    }

    /** Sets team tid with its owner and other members, as the app's server does through the IM's server API. */
    public static Team putTeam(String tid, String name, String owner, List<String> accounts) {
        Team team = new Team(tid, name, owner);
        Map<String, TeamMember> members = new LinkedHashMap<>();
        members.put(owner, new Member(tid, owner, TeamMemberType.Owner));
        for (String a : accounts) {
            if (!members.containsKey(a)) {
                members.put(a, new Member(tid, a, TeamMemberType.Normal));
            }
        }
        synchronized (LocalIm.class) {
            LocalIm.teams.put(tid, team);
            LocalIm.teamMembers.put(tid, members);
        }
        return team;
    }

    public Team queryTeamBlock(String tid) {
        return LocalIm.teams.get(tid);
    }

    /** The teams the logged-in account is in. */
    public List<Team> queryTeamListBlock() {
        List<Team> out = new ArrayList<>();
        synchronized (LocalIm.class) {
            for (Team t : LocalIm.teams.values()) {
                if (t.isMyTeam()) {
                    out.add(t);
                }
            }
        }
        return out;
    }

    public TeamMember queryTeamMemberBlock(String tid, String account) {
        Map<String, TeamMember> members = LocalIm.teamMembers.get(tid);
        return members == null ? null : members.get(account);
    }

    public InvocationFuture<Void> muteTeam(String tid, TeamMessageNotifyTypeEnum type) {
        if (LocalIm.account == null) {
            return LocalIm.failed(LocalIm.NOT_LOGGED_IN);
        }
        if (type == TeamMessageNotifyTypeEnum.Mute) {
            LocalIm.setOf(LocalIm.mutedSessions, LocalIm.account).add(tid);
        } else {
            LocalIm.setOf(LocalIm.mutedSessions, LocalIm.account).remove(tid);
        }
        return LocalIm.done(null);
    }
}
