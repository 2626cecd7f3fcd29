/*
 * Checks taking mic seats. The owner, entering through AvRoomPresenter, is counted online, goes up
 * on seat 2 and appears in the server's mic list under that key. When seat 3 is marked locked in
 * the local mic map, a guest gets no seat while the owner, facing the same lock, goes up.
 */
package com.dratavan.xchat_android_core.room.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratavan.cutesound.avroom.presenter.AvRoomPresenter;
import com.dratavan.xchat_android_core.bean.RoomMicInfo;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

import org.junit.Test;

import testing.AppTest;

public class AvRoomModelTest extends AppTest {

    @Test
    public void enteringARoomAndTakingASeatPutsTheUserOnThatMic() {
        long owner = signIn("13900000031", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "Mic room", "", "", "")).getData();
        IMNetEaseManager.get();
        AvRoomDataManager.get().clear();
        new AvRoomPresenter().enterRoom(room, 0, 0);
        // Entering runs asynchronously, so the test waits until seat 2 appears in the local mic
        // map before going on.
        pumpUntil(() -> AvRoomDataManager.get().mMicQueueMemberMap.get(2) != null);
        await(AvRoomModel.get().userRoomIn(0));
        // After userRoomIn the owner is the only member, so the online count is exactly 1.
        assertEquals(1, await(AvRoomModel.get().requestRoomInfo(String.valueOf(owner))).onlineNum);

        // up.get() yields the reply string passed back to upMicroPhone's callback.
        Answer<String> up = new Answer<>();
        AvRoomModel.get().upMicroPhone(2, String.valueOf(owner), String.valueOf(room.getRoomId()), false, up);
        assertEquals("上麦成功", up.get());
        // The success reply comes before the local map shows the owner seated, so the test waits
        // for that as well.
        pumpUntil(() -> AvRoomDataManager.get().isOnMic(owner));
        assertEquals(2, AvRoomDataManager.get().getMicPosition(owner));
        // The server's mic list keys each taken seat by its position as a string, here "2".
        assertEquals("2", await(AvRoomModel.get().queryRoomMicInfo(String.valueOf(room.getRoomId()))).get(0).key);
    }

    @Test
    public void aLockedSeatIsLeftToTheOwner() {
        long owner = signIn("13900000032", "Host");
        RoomInfo room = openRoom("Locked seats");
        String roomId = String.valueOf(room.getRoomId());
        long guest = signIn("13900000033", "Guest");
        enterRoom(room);
        // The lock is set only in this client's mic map, just before the guest asks for the seat.
        lockSeat(3);
        AvRoomModel.get().upMicroPhone(3, String.valueOf(guest), roomId, false, new Answer<>());
        // No seat was taken, so the server's mic list is empty.
        assertTrue(await(AvRoomModel.get().queryRoomMicInfo(roomId)).isEmpty());

        signIn("13900000032");
        enterRoom(room);
        // The lock is set again after this second entry, so the owner faces the same locked seat
        // the guest did.
        lockSeat(3);
        Answer<String> up = new Answer<>();
        AvRoomModel.get().upMicroPhone(3, String.valueOf(owner), roomId, false, up);
        assertEquals("上麦成功", up.get());
    }

    /**
     * Puts at the given position a queue entry whose mic is locked and has no member, replacing
     * whatever entry the local mic map held there.
     */
    private static void lockSeat(int position) {
        RoomMicInfo locked = new RoomMicInfo();
        locked.setMicLock(true);
        AvRoomDataManager.get().mMicQueueMemberMap.put(position, new RoomQueueInfo(locked, null));
    }
}
