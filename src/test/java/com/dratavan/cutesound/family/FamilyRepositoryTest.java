/*
 * Drives the family repository end to end as two signed-in users: one founds a family, the other
 * applies to join, and the founder, signed in again, approves the application from the apply list.
 * Each call is awaited before the next, and signIn switches which user the later calls act for, so
 * the order of sign-ins decides who performs each step.
 */
package com.dratavan.cutesound.family;

import static org.junit.Assert.assertEquals;

import com.dratavan.cutesound.family.bean.FamilyApplyListBean;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;

import org.junit.Test;

import testing.AppTest;

public class FamilyRepositoryTest extends AppTest {

    @Test
    public void aFamilyIsFoundedJoinedOnTheLeadersApprovalAndCannotLoseItsLeader() {
        long leader = signIn("13900000081", "Leader");
        // applyFamilyRecord returns the new family's id as text in its data, so it is parsed
        // before the join and apply-list calls.
        int familyId = Integer.parseInt(await(FamilyRepository.get().applyFamilyRecord("", "Night Owls", 10, "for friends", "")).getData());
        long member = signIn("13900000082", "Member");
        await(FamilyRepository.get().applyJoinFamily("", familyId));

        signIn("13900000081");
        FamilyApplyListBean apply = await(FamilyRepository.get().getApplyList(familyId, 1)).getData().get(0);
        assertEquals(member, apply.getUid());
        assertEquals(200, await(FamilyRepository.get().approveApply(leader, apply.getId(), 1, 1)).getCode());
        // With the member in, the leader's own quit is answered with 1906 instead of 200, and the
        // member then sees a count of 2, founder included.
        assertEquals(1906, await(FamilyRepository.get().quitFamily()).getCode());

        signIn("13900000082");
        MyFamilyInfo mine = await(FamilyRepository.get().getMyFamily()).getData();
        assertEquals("Night Owls", mine.getFamilyName());
        assertEquals(2, mine.getCurrentMemberCount());
    }
}
