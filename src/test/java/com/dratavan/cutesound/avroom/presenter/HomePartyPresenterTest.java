/*
 * Drives a room's seat panel through AVRoomActivity screens opened by openRoomScreen. The owner
 * taps a seat's up_image and picks a panel entry by its text with clickInDialog. The tests then
 * wait on AvRoomDataManager's mMicQueueMemberMap, whose entries carry each seat's mRoomMicInfo
 * flags, and on the seat's views. A guest is checked going up a free seat and being turned back
 * from a locked one, and the owner opens a seated guest's user card.
 */
package com.dratavan.cutesound.avroom.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.cutesound.ui.widget.OtherUserInfoDialog;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.RoomTest;

/** Mic seats of a voice room: the seat panel of a manager, up and down mic, locked and closed seats. */
public class HomePartyPresenterTest extends RoomTest {

    @Test
    public void theOwnerLocksASeatFromItsPanelAndTheSeatShowsLocked() {
        long owner = signIn("13900070001", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Seats", "", "", ""));
        AVRoomActivity activity = openRoomScreen(owner);

        seat(activity, 1).findViewById(R.id.up_image).performClick();
        clickInDialog("锁定该麦位");
        // Waits for both the lock flag in the seat map and the lock icon on the seat view.
        pumpUntil(() -> AvRoomDataManager.get().mMicQueueMemberMap.get(1).mRoomMicInfo.isMicLock()
                && seat(activity, 1).findViewById(R.id.lock_image).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aClosedSeatMicIsOfferedForOpeningAgainAndOpens() {
        long owner = signIn("13900070003", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Mics", "", "", ""));
        AVRoomActivity activity = openRoomScreen(owner);

        seat(activity, 4).findViewById(R.id.up_image).performClick();
        clickInDialog("关闭该麦位");
        pumpUntil(() -> AvRoomDataManager.get().mMicQueueMemberMap.get(4).mRoomMicInfo.isMicMute());
        // Closing a seat's mic only sets the mute flag; the lock flag stays false.
        assertEquals(false, AvRoomDataManager.get().mMicQueueMemberMap.get(4).mRoomMicInfo.isMicLock());

        seat(activity, 4).findViewById(R.id.up_image).performClick();
        clickInDialog("开启该麦位");
        pumpUntil(() -> !AvRoomDataManager.get().mMicQueueMemberMap.get(4).mRoomMicInfo.isMicMute()
                && "解除成功".equals(ShadowToast.getTextOfLatestToast()));   // the room's notice and the answer come in either order
    }

    @Test
    public void aMemberTapsAFreeSeatToGoUpMicButNotALockedOne() {
        long owner = signIn("13900070011", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "Up mic", "", "", "")).getData();
        AVRoomActivity ownerScreen = openRoomScreen(owner);
        seat(ownerScreen, 3).findViewById(R.id.up_image).performClick();
        clickInDialog("锁定该麦位");
        pumpUntil(() -> AvRoomDataManager.get().mMicQueueMemberMap.get(3).mRoomMicInfo.isMicLock());
        // The owner leaves the room screen before the guest signs in and opens their own.
        leaveRoomScreen(ownerScreen);

        long guest = signIn("13900070012", "Singer");
        AVRoomActivity activity = openRoomScreen(owner);
        seat(activity, 3).findViewById(R.id.lock_image).performClick();
        // The toast is read without waiting, so the refusal must come from the tap itself.
        assertEquals("该麦位已被锁定", ShadowToast.getTextOfLatestToast());

        seat(activity, 2).findViewById(R.id.up_image).performClick();
        // Waits for the guest's seat in the manager's map and for their nick on seat 2.
        pumpUntil(() -> AvRoomDataManager.get().getMicPosition(guest) == 2
                && "Singer".contentEquals(((TextView) seat(activity, 2).findViewById(R.id.nick)).getText()));
        // The room's queue in LocalIm, keyed by room id and then seat, must hold the guest's uid
        // as a quoted string.
        assertTrue(LocalIm.rooms.get(String.valueOf(room.getRoomId())).queue.get("2").contains("\"uid\":\"" + guest + "\""));
    }

    @Test
    public void tappingASeatedMemberOpensTheirUserCard() {
        // The guest account is signed in before the owner, so it exists before the room opens.
        long guest = signIn("13900070014", "Dancer");
        long owner = signIn("13900070013", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "Cards", "", "", "")).getData();
        // the guest's phone: it enters the room and takes seat 2, as its room screen does
        signIn("13900070014");
        // As in the gift tests, the guest's phone enters and writes its own seat entry; here the
        // avatar is empty.
        enterRoom(room);
        NIMChatRoomSDK.getChatRoomService().updateQueueEx(String.valueOf(room.getRoomId()), "2",
                "{\"uid\":\"" + guest + "\",\"nick\":\"Dancer\",\"avatar\":\"\",\"gender\":0}", true);
        AvRoomDataManager.get().clear();

        signIn("13900070013");
        AVRoomActivity activity = openRoomScreen(owner);
        pumpUntil(() -> AvRoomDataManager.get().getMicPosition(guest) == 2);
        // Tapping the avatar should show an OtherUserInfoDialog that carries the guest's nick.
        seat(activity, 2).findViewById(R.id.avatar).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof OtherUserInfoDialog && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dancer") != null);
    }
}
