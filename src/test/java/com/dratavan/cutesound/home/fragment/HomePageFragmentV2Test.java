/*
 * Checks that a room opened by one user appears on the home tab as another user sees it. After the
 * host opens the room, the listener signs in and starts the main screen. The test then polls for
 * the room title in the whole window, and each pass that misses it calls scroll, which moves every
 * visible list on by one screen.
 */
package com.dratavan.cutesound.home.fragment;

import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;

import java.util.ArrayList;

import testing.AppTest;

public class HomePageFragmentV2Test extends AppTest {

    @Test
    public void theHomeTabListsARoomThatAnotherUserHasOpen() {
        long owner = signIn("13900000361", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Late night talk", "", "", ""));
        signIn("13900000362", "Listener");
        MainActivity main = startMain();
        ArrayList<View> shown = new ArrayList<>();
        pumpUntil(() -> {
            main.getWindow().getDecorView().findViewsWithText(shown, "Late night talk", View.FIND_VIEWS_WITH_TEXT);
            // Each pass that misses the title scrolls the lists, so titles further down or further
            // along can come into view on later passes.
            if (shown.isEmpty()) scroll(main.getWindow().getDecorView());
            return !shown.isEmpty();
        });
        assertFalse(shown.isEmpty());
    }

    /** Scrolls each list on the screen on by a screenful, as a user looks further down (or along) the home tab. */
    private static void scroll(View view) {
        // A hidden list is not scrolled, but its children are still visited by the recursion
        // below.
        if (view instanceof RecyclerView && view.isShown()) {
            RecyclerView list = (RecyclerView) view;
            // A list with no layout manager, or one whose layout manager cannot scroll vertically,
            // is scrolled horizontally by its own width.
            if (list.getLayoutManager() != null && list.getLayoutManager().canScrollVertically()) list.scrollBy(0, list.getHeight());
            else list.scrollBy(list.getWidth(), 0);
        }
        // Visits every descendant depth first, including list items, so lists nested inside other
        // lists are scrolled too.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scroll(((ViewGroup) view).getChildAt(i));
    }
}
