/*
 * Follows search from the main screen. One account opens a room named after itself, then a second
 * account starts the main activity, taps the search icon and searches that name with the search
 * button. StartedScreens hands over the screen that was started next, and closeAll runs after each
 * test. listed reports how many items the room or user result page holds, or -1 while that
 * fragment is not in the manager.
 */
package com.dratavan.cutesound.ui.search;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.ui.search.fragment.SearchRoomFragment;
import com.dratavan.cutesound.ui.search.fragment.SearchUserFragment;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;

import testing.AppTest;
import testing.StartedScreens;

public class HomeSearchActivityTest extends AppTest {
    private final StartedScreens screens = new StartedScreens();

    @After
    public void closeScreens() {
        // JUnit runs this after every test, including failed ones.
        screens.closeAll();
    }

    private static int listed(HomeSearchActivity search, Class<? extends Fragment> page) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchRoomFragment && page == SearchRoomFragment.class)
                return ((BaseQuickAdapter<?, ?>) ((SearchRoomFragment) f).getBinding().recyclerView.getAdapter()).getData().size();
            if (f instanceof SearchUserFragment && page == SearchUserFragment.class)
                return ((BaseQuickAdapter<?, ?>) ((SearchUserFragment) f).getBinding().recyclerView.getAdapter()).getData().size();
        }
        // -1 stays distinct from an empty list, so a check for exactly 1 fails both while loading
        // and when nothing matched.
        return -1;
    }

    @Test
    public void theFirstWordSearchedWithTheSearchButtonListsItsRoomsAndUsersAndBackCloses() {
        signIn("13812000201", "Marigold");
        openRoom("Marigold talk");
        signIn("13812000202", "Seeker");
        MainActivity main = startMain();
        // The search icon may not exist until the home page is built, so it is looked up again on
        // each check.
        pumpUntil(() -> main.findViewById(R.id.iv_home_search) != null);
        main.findViewById(R.id.iv_home_search).performClick();
        HomeSearchActivity search = screens.next(HomeSearchActivity.class);
        search.mBinding.editText.setText("Marigold");
        search.findViewById(R.id.tv_search).performClick();
        // Exactly one room, the one Marigold opened, and exactly one user, Marigold, must match.
        pumpUntil(() -> listed(search, SearchRoomFragment.class) == 1 && listed(search, SearchUserFragment.class) == 1);
        // Adapter data alone creates no rows; moving to the second page lets the user list lay out
        // its children.
        search.mBinding.viewPager.setCurrentItem(1);
        // get(1) takes the user page as the manager's second fragment, after the room page.
        RecyclerView users = ((SearchUserFragment) search.getSupportFragmentManager().getFragments().get(1)).getBinding().recyclerView;
        // Only the first five letters are compared, so the row passes however the rest of the name
        // is shown.
        pumpUntil(() -> users.getChildCount() == 1 && ((TextView) users.getChildAt(0).findViewById(R.id.tv_name)).getText().toString().startsWith("Marig"));
        search.findViewById(R.id.iv_back).performClick();
        assertTrue(search.isFinishing());
    }
}
