package com.dratavan.cutesound.team.event;

/** Posted when a team's member list changed and should be loaded again. */
public class TeamMemberRefreshEvent {
}
