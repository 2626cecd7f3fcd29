package com.dratavan.cutesound.avroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.widget.MicroView;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

/** Entering a voice room: a signed-in user opens a room and the room screen shows its mic seats. */
public class AVRoomActivityTest extends AppTest {

    @Test
    public void enteringAVoiceRoomShowsItsMicSeats() {
        long owner = signIn("13900000101", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Voice room", "", "", ""));
        AVRoomActivity.start2(RuntimeEnvironment.getApplication(), owner);
        Activity activity = Robolectric.buildActivity(AVRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View screen = activity.getWindow().getDecorView();
        pumpUntil(() -> seats(screen) != null && seats(screen).getChildCount() == 9);
        assertEquals(9, AvRoomDataManager.get().mMicQueueMemberMap.size());
        assertFalse(activity.isFinishing());
    }

    /** The seat list of the room's MicroView, once the room screen shows it. */
    private static RecyclerView seats(View view) {
        if (view instanceof MicroView && view.isShown()) {
            return ((MicroView) view).findViewById(R.id.recycler_view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = seats(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
