/*
 * Holds a cached list of the user's teams so callers can check whether a team's messages are muted
 * without querying the SDK each time. The list is loaded by a blocking query when the singleton is
 * first requested. A team-data observer registered at that same moment then updates or trims it.
 */
package com.netease.nim.uikit.business.team.helper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyTeamHelper {

    /**
     * May be null if the query returned none; each update from the observer merges the changed
     * teams into a fresh copy and swaps the reference.
     */
    private List<Team> teams;

    /**
     * Holder-class idiom: the instance, and so the blocking team query, is created on the first
     * getInstance call, not when MyTeamHelper itself is loaded.
     */
    private static class InstanceHelper {
        private static MyTeamHelper instance = new MyTeamHelper();
    }

    public static MyTeamHelper getInstance() {
        return InstanceHelper.instance;
    }

    private MyTeamHelper() {
        teams = NIMClient.getService(TeamService.class).queryTeamListBlock();
        TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
            @Override
            public void onUpdateTeams(List<Team> list) {
                List<Team> merged = teams == null ? new ArrayList<Team>() : new ArrayList<Team>(teams);
                for (Team updated : list) {
                    for (Iterator<Team> it = merged.iterator(); it.hasNext(); ) {
                        if (updated.getId().equals(it.next().getId())) {
                            it.remove();
                        }
                    }
                    merged.add(updated);
                }
                teams = merged;
            }

            @Override
            public void onRemoveTeam(Team team) {
                if (teams != null && teams.size() > 0)
                    teams.remove(team);
            }
        };
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, true);
    }

    public boolean isTeamMute(String teamId) {
        if (teams == null) {
            return false;
        } else {
            for (Team team : teams) {
                // Only the exact Mute notify type counts; a team id that is not in the cache reads
                // as not muted.
                if (teamId.equals(team.getId()) && team.getMessageNotifyType() == TeamMessageNotifyTypeEnum.Mute) {
                    return true;
                }
            }
            return false;
        }
    }

    public List<Team> getTeams() {
        return teams;
    }
}
