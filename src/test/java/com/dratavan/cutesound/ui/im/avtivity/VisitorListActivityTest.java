/*
 * Robolectric tests of the visitor list screen, which holds two tabs of visits, each a
 * VisitorListFragment with its own tab type. A visit is made by fetching another user's detail
 * while signed in; the tabs are then searched for the visitors' names. One test also checks the
 * layout of the shown tab using window rectangles from drawn. The other checks that scrolling to
 * the end of a first page of 20 loads the remaining visits.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dratavan.cutesound.ui.im.visitor.VisitorListFragment;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testing.AppTest;

public class VisitorListActivityTest extends AppTest {

    /** The tab listing the given visitor type (1 我看过谁, 2 谁看过我). */
    private static View tab(VisitorListActivity screen, int type) {
        // Matches fragments by the tab type in their arguments and returns null when no attached
        // fragment has that type.
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt(VisitorListFragment.ARG_KEY_TAB_TYPE) == type) return f.getView();
        return null;
    }

    /** Where the view is drawn in its window. */
    private static Rect drawn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Combines window position with size; a view with zero width or height gives an empty
        // Rect.
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void whoVisitedMeListsMyVisitorAndWhomIVisitedListsThePageIOpened() {
        // Glanced is set up first so that Seen can visit it later.
        long glanced = signIn("13817000053", "Glanced");
        long seen = signIn("13817000051", "Seen");
        long peeker = signIn("13817000052", "Peeker");
        // Signed in as Peeker, fetching Seen's detail records Peeker as Seen's visitor.
        await(UserModel.get().getUserDetail(peeker, AuthModel.get().getTicket(), seen));
        signIn("13817000051");
        // Back as Seen, fetching Glanced's detail records a visit from Seen to Glanced.
        await(UserModel.get().getUserDetail(seen, AuthModel.get().getTicket(), glanced));

        ActivityController<VisitorListActivity> visitors = Robolectric.buildActivity(VisitorListActivity.class).setup();
        pumpUntil(() -> shown(tab(visitors.get(), 2), "Peeker") != null && shown(tab(visitors.get(), 1), "Glanced") != null);
        // Each name must appear only in its own tab.
        assertFalse(shown(tab(visitors.get(), 2), "Glanced") != null || shown(tab(visitors.get(), 1), "Peeker") != null);
        // the shown tab's row lies below the title and the tabs, its name clear of its follow button
        Rect title = drawn(visitors.get().findViewById(R.id.title_bar)), tabs = drawn(visitors.get().findViewById(R.id.tab_layout));
        Rect nick = drawn(tab(visitors.get(), 1).findViewById(R.id.visit_nick)), follow = drawn(tab(visitors.get(), 1).findViewById(R.id.follow_btn));
        // The title sits above the tabs, the row's nickname sits below the tabs with a nonzero
        // size, and the nickname does not overlap the follow button.
        assertTrue(tabs.top >= title.bottom && nick.top >= tabs.bottom && !nick.isEmpty() && !Rect.intersects(nick, follow));
        visitors.pause().stop().destroy();
    }

    @Test
    public void scrollingToTheEndListsTheVisitsPastTheFirstTwenty() {
        long[] pages = new long[25];
        // Phones run from 13817000110 to 13817000134: the suffix is 10 + i for i from 0 to 24,
        // giving 25 separate accounts.
        for (int i = 0; i < pages.length; i++) pages[i] = signIn("138170001" + (10 + i), "Page" + i);
        long roamer = signIn("13817000100", "Roamer");
        // Roamer, the signed-in account, visits all 25 pages in turn.
        for (long page : pages) await(UserModel.get().getUserDetail(roamer, AuthModel.get().getTicket(), page));

        ActivityController<VisitorListActivity> visitors = Robolectric.buildActivity(VisitorListActivity.class).setup();
        RecyclerView list = null;
        for (Fragment f : visitors.get().getSupportFragmentManager().getFragments())
            if (f.getArguments().getInt(VisitorListFragment.ARG_KEY_TAB_TYPE) == 1) list = ((VisitorListFragment) f).getBinding().recyclerView;
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The first load holds exactly 20 of the 25 visits.
        pumpUntil(() -> rows.getData().size() == 20);
        list.scrollToPosition(rows.getItemCount() - 1);   // the user scrolls to the end of the first page
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settle();
        // Reaching the end loads the 5 remaining visits, giving 20 + 5 = 25.
        assertEquals(25, rows.getData().size());
    }
}
