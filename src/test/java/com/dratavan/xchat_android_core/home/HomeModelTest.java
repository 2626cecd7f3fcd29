/*
 * Checks that a room opened by one user is seen by a second user. The hot list must be non-empty
 * and ordered by heat from highest down. The owner's uid must be among the first hundred rooms of
 * tab 0.
 */
package com.dratavan.xchat_android_core.home;

import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.home.bean.FunRoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import testing.AppTest;

public class HomeModelTest extends AppTest {

    @Test
    public void aRoomThatIsOpenedShowsInTheHomeListsOfAnotherUser() {
        long owner = signIn("13900000011");
        assertTrue(await(AvRoomModel.get().openRoom(owner, 3, "Evening songs", "", "", "")).isSuccess());
        signIn("13900000012");
        // the hot list puts the rooms with the most heat (gifts, members) first
        List<FunRoomInfo> hot = await(HomeModel.get().getHotRoomInfo());
        assertTrue(!hot.isEmpty());
        // Each neighbouring pair must be non-increasing in heat, so equal heats are allowed. A
        // list of one room passes trivially.
        for (int i = 1; i < hot.size(); i++) assertTrue(hot.get(i - 1).getHeat() >= hot.get(i).getHeat());
        List<Long> all = new ArrayList<>();
        // Uids are widened to long so they can be compared with the owner's uid returned by
        // signIn.
        for (FunRoomInfo room : await(HomeModel.get().getNewMainDataByTab(0, 1, 100))) all.add((long) room.getUid());
        assertTrue(all.contains(owner));
    }
}
