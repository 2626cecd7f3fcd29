/*
 * Tests the member list and the leader's management of a member. foundWithMember builds a family
 * with a founder and one approved member through repository calls. One test opens the member list
 * from the family page. The other uses the member-manager list to promote the member and then put
 * them out, and checks each change through the repository. Rows are found by a nickname shown
 * anywhere inside them, matched on the whole text.
 */
package com.dratavan.cutesound.family.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.family.bean.FamilyApplyListBean;
import com.dratavan.xchat_android_core.family.bean.MyFamilyInfo;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testing.AppTest;

public class FamilyMemberActivityTest extends AppTest {

    @Test
    public void theFamilyPageListsAllMembers() {
        foundWithMember("13900000331", "Elder", "13900000332", "Junior", "Tree Owls");
        signIn("13900000331");
        MyFamilyActivity page = Robolectric.buildActivity(MyFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFamilyActivity.class).putExtra("isMyFamily", true)).setup().get();
        // The more-members view is looked up until it exists, because it may be missing while the
        // page loads.
        pumpUntil(() -> page.findViewById(R.id.more_family_person) != null);
        page.findViewById(R.id.more_family_person).performClick();
        FamilyMemberActivity members = Robolectric.buildActivity(FamilyMemberActivity.class, next()).setup().get();
        RecyclerView rows = members.findViewById(R.id.recycler_view);
        pumpUntil(() -> rows.getChildCount() == 2 && shows(rows, "Elder") && shows(rows, "Junior"));
    }

    @Test
    public void theLeaderMakesAMemberAManagerAndThenPutsThemOut() {
        long member = foundWithMember("13900000333", "Head", "13900000334", "Helper", "Oak Owls");
        signIn("13900000333");
        // position below reads the family id from the repository's current family, so that family
        // is set from the founder's own family first.
        FamilyRepository.get().updateCurrentFamily(await(FamilyRepository.get().getMyFamily()).getData());
        FamilyMemberManagerListActivity list = Robolectric.buildActivity(FamilyMemberManagerListActivity.class).setup().get();
        RecyclerView rows = list.mBinding.recyclerView;
        // Two rows, leader and Helper, and the promote label shown in at least one of them.
        pumpUntil(() -> rows.getChildCount() == 2 && shows(rows, "设为管理"));

        rowOf(rows, "Helper").findViewById(R.id.set_manager).performClick();
        // Each action asks for confirmation in a dialog, and tapping its OK button carries the
        // action out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        pumpUntil(() -> "设为管理员成功！".equals(ShadowToast.getTextOfLatestToast()) && shows(rows, "设为用户"));
        // position reports the member's familyPosition from the full member list; 2 is the value
        // expected after promotion.
        assertEquals(2, position(member));

        rowOf(rows, "Helper").findViewById(R.id.kick_out).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // After the member is put out, only the leader's row remains.
        pumpUntil(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()) && rows.getChildCount() == 1);
        signIn("13900000334");
        // Signed in again, the removed member has no family.
        assertEquals(null, await(FamilyRepository.get().getMyFamily()).getData());
    }

    /** Founds a family and has a second user join it on the leader's approval; returns the second's uid. */
    private static long foundWithMember(String leaderPhone, String leaderNick, String memberPhone, String memberNick, String name) {
        long leader = signIn(leaderPhone, leaderNick);
        // The new family's id comes back as text in the data and is parsed for the join and
        // apply-list calls.
        int familyId = Integer.parseInt(await(FamilyRepository.get().applyFamilyRecord("", name, 10, "friends", "")).getData());
        long member = signIn(memberPhone, memberNick);
        await(FamilyRepository.get().applyJoinFamily("", familyId));
        signIn(leaderPhone);
        // On the first page of applications this member's request is the only one, so its first
        // entry is taken.
        FamilyApplyListBean apply = await(FamilyRepository.get().getApplyList(familyId, 1)).getData().get(0);
        await(FamilyRepository.get().approveApply(leader, apply.getId(), 1, 1));
        return member;
    }

    private static int position(long uid) {
        // Fetches every member of the current family with an empty second argument and returns the
        // uid's position, or 0 when that uid is not among them.
        List<MyFamilyInfo.FamilyMemberVosBean> all = await(FamilyRepository.get().getAllMembers(FamilyRepository.get().getCurrentFamily().getFamilyId(), "")).getData();
        for (MyFamilyInfo.FamilyMemberVosBean m : all) if (m.getUid() == uid) return m.getFamilyPosition();
        return 0;
    }

    private static View rowOf(RecyclerView rows, String nick) {
        // Returns the first laid-out row showing the nickname and fails the test when no row does.
        for (int i = 0; i < rows.getChildCount(); i++) if (shows(rows.getChildAt(i), nick)) return rows.getChildAt(i);
        throw new AssertionError("no row of " + nick);
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
