package com.dratavan.cutesound.home.fragment;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import testing.AppTest;

public class HomePageFragmentV2Test extends AppTest {

    @Test
    public void theHomeTabListsARoomThatAnotherUserHasOpen() {
        long owner = signIn("13900000361", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Late night talk", "", "", ""));
        signIn("13900000362", "Listener");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> shown = new ArrayList<>();
        pumpUntil(() -> {
            main.getWindow().getDecorView().findViewsWithText(shown, "Late night talk", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        assertFalse(shown.isEmpty());
    }
}
