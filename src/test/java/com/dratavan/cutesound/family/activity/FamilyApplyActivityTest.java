/*
 * Checks joining a family through the screens in both review modes. With review on, a request sent
 * from the family page leaves the joiner without a family until the leader accepts it from the
 * apply list, which is reached through the management screen. With review off, set by the
 * management switch, the join takes effect at once. The joiner's page then closes and opens their
 * own family. The helpers build each screen from the intent the last click started, and shows here
 * matches whole text only.
 */
package com.dratavan.cutesound.family.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.family.FamilyRepository;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

public class FamilyApplyActivityTest extends AppTest {

    @Test
    public void aRequestSentFromTheFamilyPageIsApprovedFromTheApplyList() {
        signIn("13900000302", "Chief");
        await(FamilyRepository.get().applyFamilyRecord("", "Harbor Owls", 10, "for sailors", ""));
        signIn("13900000303", "Sailor");
        applyFromFamilyPage("Harbor Owls");
        // The toast shows the join request has been answered before the repository is asked about
        // the joiner's family.
        pumpUntil(() -> ShadowToast.getLatestToast() != null);
        assertNull(await(FamilyRepository.get().getMyFamily()).getData());   // waits for the review

        signIn("13900000302");
        openOwnFamily();
        FamilyVipManagerActivity manager = Robolectric.buildActivity(FamilyVipManagerActivity.class).setup().get();
        manager.findViewById(R.id.apply_family_list).performClick();
        FamilyApplyActivity applies = Robolectric.buildActivity(FamilyApplyActivity.class, next()).setup().get();
        RecyclerView rows = applies.findViewById(R.id.recycler_view);
        // Rows load asynchronously, so the wait covers both the row count and the applicant's
        // nickname.
        pumpUntil(() -> rows.getChildCount() == 1 && shows(rows, "Sailor"));
        rows.getChildAt(0).findViewById(R.id.accept).performClick();
        // Accepting removes the row, so the wait needs both the success toast and an empty list.
        pumpUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) && rows.getChildCount() == 0);

        signIn("13900000303");
        assertEquals("Harbor Owls", await(FamilyRepository.get().getMyFamily()).getData().getFamilyName());
    }

    @Test
    public void withReviewSwitchedOffAJoinerIsTakenAtOnceAndSentToTheirOwnFamily() {
        signIn("13900000304", "Keeper");
        await(FamilyRepository.get().applyFamilyRecord("", "Open Owls", 10, "all welcome", ""));
        openOwnFamily();
        FamilyVipManagerActivity manager = Robolectric.buildActivity(FamilyVipManagerActivity.class).setup().get();
        Switch review = manager.findViewById(R.id.apple_verify_switch);
        // A new family starts with review switched on, which the first test relies on.
        assertTrue(review.isChecked());
        review.setChecked(false);
        pumpUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        signIn("13900000305", "Walker");
        MyFamilyActivity page = applyFromFamilyPage("Open Owls");
        // With review off, the page finishes itself after a successful join and starts another
        // page, whose intent must carry the isMyFamily flag.
        pumpUntil(page::isFinishing);
        assertEquals("加入家族成功", ShadowToast.getTextOfLatestToast());
        Intent own = next();
        assertTrue(own.getBooleanExtra("isMyFamily", false));
        MyFamilyActivity mine = Robolectric.buildActivity(MyFamilyActivity.class, own).setup().get();
        pumpUntil(() -> mine.familyInfo != null);
        assertEquals("Open Owls", mine.familyInfo.getFamilyName());
        // Two members: the keeper and the walker.
        assertEquals(2, mine.familyInfo.getCurrentMemberCount());
    }

    /** The leader's own family page, through which the family's management screens are reached. */
    private static void openOwnFamily() {
        MyFamilyActivity page = Robolectric.buildActivity(MyFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFamilyActivity.class).putExtra("isMyFamily", true)).setup().get();
        // Returns only after the page has loaded its family into familyInfo.
        pumpUntil(() -> page.familyInfo != null);
    }

    /** Finds the family by name in the family list, opens its page and taps its join button. */
    private static MyFamilyActivity applyFromFamilyPage(String name) {
        FamilyListActivity list = Robolectric.buildActivity(FamilyListActivity.class).setup().get();
        ((EditText) list.findViewById(R.id.search_input)).setText(name);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // The list has to narrow to exactly one row showing the name, so the tapped row is the
        // searched family.
        pumpUntil(() -> rows.getChildCount() == 1 && shows(rows, name));
        rows.getChildAt(0).performClick();
        MyFamilyActivity page = Robolectric.buildActivity(MyFamilyActivity.class, next()).setup().get();
        page.findViewById(R.id.apply_add_family).performClick();
        return page;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static boolean shows(android.view.View view, String text) {
        // contentEquals needs the whole text to equal the string, so a nickname inside a longer
        // label does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
