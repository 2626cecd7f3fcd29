/*
 * Drives the room gift dialog from a guest's side. A host signs in, opens a room and is put on
 * seat 0 by seatTheHost, which must run while the host is still signed in. openGiftDialog then
 * signs the guest in, opens the host's room screen and taps the gift icon. The tests choose the
 * seated receiver and a gift and send it, then check the balance and the host's gift wall. They
 * also check that send-all stops at a toast once the receiver is cleared, and that the dialog
 * opens with no cached gift list.
 */
package com.dratavan.cutesound.avroom.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import testing.RoomTest;

/** Gifts given in a voice room from the gift dialog of its bottom bar. */
public class GiftDialogTest extends RoomTest {

    /** The host's phone enters its room and takes seat 0, as its room screen does (the gift dialog lists seated users with an avatar). */
    public static void seatTheHost(RoomInfo room, long host, String nick) {
        enterRoom(room);
        // The seat-0 entry is JSON with the uid quoted as a string, the nick, an avatar URL built
        // from the server.url system property, and gender 0.
        NIMChatRoomSDK.getChatRoomService().updateQueueEx(String.valueOf(room.getRoomId()), "0",
                "{\"uid\":\"" + host + "\",\"nick\":\"" + nick + "\",\"avatar\":\"" + System.getProperty("server.url") + "avatar.png\",\"gender\":0}", true);
        // Clears the room state this process keeps after the host's entry, so the guest's room
        // screen does not start with the host's data.
        AvRoomDataManager.get().clear();
    }

    /** The guest's phone opens the host's room screen, waits for the host on seat 0 and taps the gift button. */
    private static GiftDialog openGiftDialog(String guest, long host) {
        signIn(guest);
        AVRoomActivity activity = openRoomScreen(host);
        // The guest's copy of the seat queue must place the host at position 0 before the tap, or
        // the dialog would list no seated receiver.
        pumpUntil(() -> AvRoomDataManager.get().getMicPosition(host) == 0);
        activity.findViewById(R.id.icon_room_send_gift).performClick();
        // Takes the dialog as the latest Robolectric dialog; the cast fails if the tap showed some
        // other dialog.
        return (GiftDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aGuestSendsTwoGiftsToTheHostOnASeat() {
        signIn("13813000011", "Giver");
        long host = signIn("13813000012", "Host");
        seatTheHost(await(AvRoomModel.get().openRoom(host, 3, "Gifts", "", "", "")).getData(), host, "Host");

        GiftDialog dialog = openGiftDialog("13813000011", host);
        TextView balance = dialog.findViewById(R.id.tv_first_charge);
        // Waiting for the starting balance of 1000 first means the later 980 (1000 - 2 × 10) can
        // only come from these two sends.
        pumpUntil(() -> "1000".contentEquals(balance.getText()));
        RecyclerView receivers = dialog.findViewById(R.id.rv_mic_user);
        RecyclerView gifts = dialog.findViewById(R.id.gridView);
        // Needs exactly one receiver, the host, and at least two gift cells, because cell 1 is
        // tapped.
        pumpUntil(() -> receivers.getChildCount() == 1 && gifts.getChildCount() > 1);
        receivers.getChildAt(0).performClick();
        gifts.getChildAt(1).performClick();   // 玫瑰, 10 gold
        for (int i = 0; i < 2; i++) {
            // One second of main-looper time passes before each send, so the two taps are a second
            // apart.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            dialog.findViewById(R.id.btn_send).performClick();
        }

        pumpUntil(() -> "980".contentEquals(balance.getText()));
        // Reads page 1 of the host's gift wall from the server; its first entry must be the rose,
        // received twice.
        GiftWallInfo roses = await(UserModel.get().requestUserGiftWall(host, 1)).get(0);
        assertEquals("玫瑰", roses.getGiftName());
        assertEquals(2, roses.getReciveCount());
        dialog.dismiss();
    }

    @Test
    public void sendingTheWholeBagAsksForARecipientOnceTheChosenOneIsDeselected() {
        signIn("13813004011", "Giver");
        long host = signIn("13813004012", "Host");
        seatTheHost(await(AvRoomModel.get().openRoom(host, 3, "Bag", "", "", "")).getData(), host, "Host");

        GiftDialog dialog = openGiftDialog("13813004011", host);
        RecyclerView receivers = dialog.findViewById(R.id.rv_mic_user);
        pumpUntil(() -> receivers.getChildCount() == 1);
        receivers.getChildAt(0).performClick();   // chosen
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        receivers.getChildAt(0).performClick();   // and deselected again
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no receiver selected, send-all should show a toast and no confirmation dialog.
        dialog.findViewById(R.id.tv_send_all_gift).performClick();

        assertEquals("请选择送的人", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowDialog.getLatestDialog());   // no send-all confirmation
        dialog.dismiss();
    }

    @Test
    public void theGiftDialogOpensBeforeTheGiftListHasArrived() throws Exception {
        signIn("13813005011", "Giver");
        long host = signIn("13813005012", "Host");
        seatTheHost(await(AvRoomModel.get().openRoom(host, 3, "Early", "", "", "")).getData(), host, "Host");
        signIn("13813005011");
        AVRoomActivity activity = openRoomScreen(host);
        pumpUntil(() -> AvRoomDataManager.get().getMicPosition(host) == 0);
        // A fresh install has no cached gift list, and its first fetch has not answered yet
        Field list = GiftModel.class.getDeclaredField("giftListInfo");
        list.setAccessible(true);
        list.set(GiftModel.get(), null);

        activity.findViewById(R.id.icon_room_send_gift).performClick();
        GiftDialog dialog = (GiftDialog) ShadowDialog.getLatestDialog();
        // The only check is that the dialog shows at all when no gift list is present.
        assertTrue(dialog.isShowing());
        dialog.dismiss();
    }
}
