/*
 * Opens a user's medal wall for a user without medals and expects the empty message and an empty
 * list.
 */
package com.dratavan.cutesound.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import testing.AppTest;

public class PersonalMedalActivityTest extends AppTest {

    @Test
    public void aUserWithoutMedalsSeesTheEmptyWall() {
        long uid = signIn("13900002101", "NoMedals");
        // A bare Activity launches the page, so the intent that start() records can be taken from
        // its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The same uid is passed for both ids.
        PersonalMedalActivity.start(from, uid, uid);
        PersonalMedalActivity page = Robolectric.buildActivity(PersonalMedalActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        ArrayList<View> empty = new ArrayList<>();
        pumpUntil(() -> {
            // The flag matches views whose text contains the string, ignoring case; found views
            // are added to the list.
            page.getWindow().getDecorView().findViewsWithText(empty, "还没有勋章哦", View.FIND_VIEWS_WITH_TEXT);
            return !empty.isEmpty();
        });
        // The medal list's adapter must hold no items.
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
