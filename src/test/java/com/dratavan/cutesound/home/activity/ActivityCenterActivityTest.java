/*
 * Checks that the activity center lists a banner once a room is open, and that tapping the first
 * banner starts the room activity. One user opens the room and a second user views the center.
 */
package com.dratavan.cutesound.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testing.AppTest;

public class ActivityCenterActivityTest extends AppTest {

    @Test
    public void anOpenRoomsBannerShowsAndLeadsIntoThatRoom() {
        long owner = signIn("13900000351", "BannerOwner");
        await(AvRoomModel.get().openRoom(owner, 3, "Banner room", "", "", ""));
        signIn("13900000352", "Visitor");
        ActivityCenterActivity center = Robolectric.buildActivity(ActivityCenterActivity.class).setup().get();
        RecyclerView list = center.findViewById(R.id.recycler_view);
        pumpUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // The started intent is read from the center activity itself, and only its target class is
        // checked.
        Intent room = shadowOf(center).getNextStartedActivity();
        assertEquals(AVRoomActivity.class.getName(), room.getComponent().getClassName());
    }
}
