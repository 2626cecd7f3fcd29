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
        List<String> hot = new ArrayList<>();
        for (FunRoomInfo room : await(HomeModel.get().getHotRoomInfo())) hot.add(room.getTitle());
        assertTrue(hot.toString(), hot.contains("Evening songs"));
        List<Long> all = new ArrayList<>();
        for (FunRoomInfo room : await(HomeModel.get().getNewMainDataByTab(0, 1, 100))) all.add((long) room.getUid());
        assertTrue(all.contains(owner));
    }
}
