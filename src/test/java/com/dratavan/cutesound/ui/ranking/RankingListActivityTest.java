/*
 * Checks the ranking screen by walking its fragment tree. dayPage searches depth first, through
 * each fragment's child manager, for the RankingListChildFragment whose arguments hold the given
 * type and subType 1, and returns its view or null. One test sends a gift and waits for the
 * giver's entries on two boards. The other presses the right button of the type fragment and reads
 * the pager position.
 */
package com.dratavan.cutesound.ui.ranking;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.dratavan.xchat_android_core.gift.GiftModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ranking.ui.RankingListChildFragment;
import app.ranking.ui.RankingListTypeFragment;
import testing.AppTest;

public class RankingListActivityTest extends AppTest {

    /** The day page of the board the app asks for by type (2 on the 神豪榜 tab, 1 on the 魅力榜 tab). */
    private static View dayPage(FragmentManager fm, int type) {
        for (Fragment f : fm.getFragments()) {
            // requireArguments throws IllegalStateException for a fragment created without
            // arguments.
            if (f instanceof RankingListChildFragment && f.requireArguments().getInt("type") == type
                    && f.requireArguments().getInt("subType") == 1) return f.getView();
            // The board pages sit inside child fragment managers, so the search recurses; null
            // means no match anywhere below this manager.
            View inner = dayPage(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void aGiverIsRankedOnTheWealthBoardAndNotOnTheCharmBoard() {
        long bob = signIn("13840000002", "Bob");
        // Alice signs in last, so she is the current user who sends the gift to Bob.
        signIn("13840000001", "Alice");
        await(GiftModel.get().sendPersonalGift(4, bob, 1, "", false, "1"));

        FragmentManager pages = Robolectric.buildActivity(RankingListActivity.class).setup().get().getSupportFragmentManager();
        // Alice gave and did not receive, so board 2 must show a rank entry for her and board 1
        // its not-ranked text.
        pumpUntil(() -> shown(dayPage(pages, 2), "NO.") != null && shown(dayPage(pages, 1), "未上榜") != null);
    }

    @Test
    public void theRightButtonOfTheFirstBoardOpensTheSecondBoard() {
        signIn("13840000003", "Carol");
        RankingListActivity boards = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        ViewPager pager = boards.findViewById(R.id.viewpager);
        // Lets the pager and its fragments attach before the first position is read.
        settle();
        assertEquals(0, pager.getCurrentItem());
        for (Fragment f : boards.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankingListTypeFragment) f.requireView().findViewById(R.id.cl_ranking_bt_right).performClick();
        }
        // Read right after the click with no waiting, so the page change has to happen within the
        // click.
        assertEquals(1, pager.getCurrentItem());
    }
}
