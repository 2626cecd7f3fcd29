package com.dratavan.cutesound.home.fragment;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomBaseModel;
import com.tiaopi.live.R;

import org.junit.Test;

import java.util.ArrayList;

import testing.AppTest;

public class CollectRoomFragmentTest extends AppTest {

    @Test
    public void aFavouriteRoomIsListedOnTheHomeFavouritesTab() {
        long owner = signIn("13817000001", "Fav host");
        await(AvRoomModel.get().openRoom(owner, 3, "Starred corner", "", "", ""));
        signIn("13817000002", "Fav fan");
        await(new RoomBaseModel().starRoom(owner));

        MainActivity main = startMain();
        ArrayList<View> tab = new ArrayList<>();
        pumpUntil(() -> {
            main.getWindow().getDecorView().findViewsWithText(tab, "收藏", View.FIND_VIEWS_WITH_TEXT);
            return !tab.isEmpty();
        });
        tab.get(0).performClick();
        ArrayList<View> shown = new ArrayList<>();
        pumpUntil(() -> {
            main.findViewById(R.id.top_recycler).findViewsWithText(shown, "Starred corner", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
        assertFalse(shown.isEmpty());
    }
}
