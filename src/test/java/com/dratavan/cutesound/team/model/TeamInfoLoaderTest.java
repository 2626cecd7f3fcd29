/*
 * Uses TeamInfoLoader on the family team created when a leader applies for a family. The leader
 * adds a member, which raises the member list to 2. The member then reads the team by tid and
 * tries to remove the leader, which must fail and leave the count at 2.
 */
package com.dratavan.cutesound.team.model;

import static org.junit.Assert.assertEquals;

import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;

import org.junit.Test;

import testing.AppTest;

public class TeamInfoLoaderTest extends AppTest {

    @Test
    public void theLeaderAddsAMemberToTheFamilyTeamAndAMemberCannotRemoveTheLeader() {
        long member = signIn("13900000091", "Member");
        long leader = signIn("13900000092", "Leader");
        await(FamilyRepository.get().applyFamilyRecord("", "Team Owls", 10, "for friends", ""));
        TeamInfoLoader teams = new TeamInfoLoader();
        // The new family's team is the first of the leader's teams.
        TeamInfo team = await(teams.loadTeamList()).get(0);
        assertEquals("Team Owls", team.getName());
        // getId keys the member operations and getTid keys the team lookup; both come from the
        // same TeamInfo.
        await(teams.addMembers(team.getId(), new String[]{String.valueOf(member)}));
        assertEquals(2, await(teams.getMemberList(team.getId(), "1")).getCount());

        signIn("13900000091");
        assertEquals(team.getTid(), await(teams.loadTeamInfo(team.getTid())).getTid());
        // awaitError expects this call to fail, because the member removing the leader is refused.
        awaitError(teams.removeMember(team.getId(), String.valueOf(leader)));
        assertEquals(2, await(teams.getMemberList(team.getId(), "1")).getCount());
    }
}
