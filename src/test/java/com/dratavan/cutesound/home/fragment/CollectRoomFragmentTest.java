/*
 * Checks the favourites tab of the home screen against rooms starred on the server. Each test
 * opens rooms as one or more hosts, then signs in as a fan who stars them, and reads the grid that
 * favouritesGrid reaches by clicking the 收藏 tab. The first test waits for a starred room's title
 * to appear in that grid. The second removes the favourites one at a time, with a long click and a
 * confirm button, and waits for the row count to fall.
 */
package com.dratavan.cutesound.home.fragment;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomBaseModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import testing.AppTest;

public class CollectRoomFragmentTest extends AppTest {

    @Test
    public void aFavouriteRoomIsListedOnTheHomeFavouritesTab() {
        long owner = signIn("13817000001", "Fav host");
        await(AvRoomModel.get().openRoom(owner, 3, "Starred corner", "", "", ""));
        signIn("13817000002", "Fav fan");
        // The fan is the signed-in user at this point, so the star belongs to the fan and not to
        // the host who owns the room; the grid is only built afterwards.
        await(new RoomBaseModel().starRoom(owner));

        RecyclerView grid = favouritesGrid();
        ArrayList<View> shown = new ArrayList<>();
        pumpUntil(() -> {
            // findViewsWithText adds matches to shown on every pass without clearing it, so the
            // condition only asks whether any match has been seen yet.
            grid.findViewsWithText(shown, "Starred corner", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        assertFalse(shown.isEmpty());
    }

    @Test
    public void removingEveryFavouriteLeavesTheGridEmpty() {
        long first = signIn("13841000001", "Grid host one");
        await(AvRoomModel.get().openRoom(first, 3, "Grid one", "", "", ""));
        long second = signIn("13841000002", "Grid host two");
        await(AvRoomModel.get().openRoom(second, 3, "Grid two", "", "", ""));
        signIn("13841000003", "Grid fan");
        await(new RoomBaseModel().starRoom(first));
        await(new RoomBaseModel().starRoom(second));

        RecyclerView grid = favouritesGrid();
        // Both starred rooms must be laid out as rows before the loop starts, since each pass
        // reads getChildAt(0).
        pumpUntil(() -> grid.getChildCount() == 2);
        // left is the row count expected after each removal: the first pass removes one of two
        // rows and waits for 1, the second removes the last and waits for 0.
        for (int left = 1; left >= 0; left--) {
            // The long click on the first row opens a confirm dialog, and btn_ok in the latest
            // dialog confirms the removal.
            grid.getChildAt(0).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
            // The lambda below needs an effectively final copy of the loop counter.
            int count = left;
            pumpUntil(() -> grid.getChildCount() == count);
        }
    }

    /** Starts the home screen and opens its 收藏 tab; returns the favourites grid. */
    private static RecyclerView favouritesGrid() {
        MainActivity main = startMain();
        ArrayList<View> tab = new ArrayList<>();
        pumpUntil(() -> {
            main.getWindow().getDecorView().findViewsWithText(tab, "收藏", View.FIND_VIEWS_WITH_TEXT);
            return !tab.isEmpty();
        });
        tab.get(0).performClick();
        settle();
        // top_recycler is looked up on the whole activity after the tab click has settled.
        return main.findViewById(R.id.top_recycler);
    }
}
