/*
 * The team (group chat) being shown and the teams already loaded, by IM team id.
 */
package com.dratavan.xchat_android_core.team.model;

import com.dratavan.xchat_android_core.team.bean.TeamInfo;

import java.util.HashMap;
import java.util.Map;

public class TeamModel {
    /**
     * Keyed by IM team id. Entries are only added or replaced, never removed here, so the map
     * lives as long as the shared instance.
     */
    private final Map<String, TeamInfo> teamInfoCache = new HashMap<>();
    private TeamInfo currentTeamInfo;

    public static TeamModel get() {
        return Helper.INSTANCE;
    }

    public TeamInfo getCurrentTeamInfo() {
        return currentTeamInfo;
    }

    /**
     * Independent of the cache: setting the current team does not store it under its tid.
     */
    public void setCurrentTeamInfo(TeamInfo currentTeamInfo) {
        this.currentTeamInfo = currentTeamInfo;
    }

    /**
     * Returns null on a miss, and also when null was stored for that tid.
     */
    public TeamInfo getTeamInfoCache(String tid) {
        return teamInfoCache.get(tid);
    }

    public void setTeamInfoCache(String tid, TeamInfo teamInfo) {
        teamInfoCache.put(tid, teamInfo);
    }

    private static final class Helper {
        private static final TeamModel INSTANCE = new TeamModel();
    }
}
