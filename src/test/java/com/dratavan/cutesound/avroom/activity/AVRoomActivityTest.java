/*
 * Drives the voice room screen under Robolectric against the local IM and server: accounts sign in
 * by phone, a room is opened through AvRoomModel, and the screen is built from the intent that
 * start2 or a click records. Checks are made both on the views and on shared state:
 * AvRoomDataManager's current room and seat map, and LocalIm's rooms with their online sets and
 * seat queues. Anything that arrives later is waited for with pumpUntil rather than asserted at
 * once.
 */
package com.dratavan.cutesound.avroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.avroom.widget.MicroView;
import com.dratavan.xchat_android_core.im.attachment.ScreenTipsAttachment;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import testing.RoomTest;

/** Entering a voice room, leaving it, and keeping it as the floating avatar of the home screen. */
public class AVRoomActivityTest extends RoomTest {

    @Test
    public void enteringAVoiceRoomShowsItsMicSeats() {
        long owner = signIn("13900000101", "Host");
        await(AvRoomModel.get().openRoom(owner, 3, "Voice room", "", "", ""));
        AVRoomActivity.start2(RuntimeEnvironment.getApplication(), owner);
        // start2 only records the started intent with the shadow application; the activity is
        // built from that intent here.
        Activity activity = Robolectric.buildActivity(AVRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The seat list exists only once the MicroView is shown, so it is null-checked before its
        // nine seats are counted; the seat map must then hold the same nine entries.
        pumpUntil(() -> seats(screen) != null && seats(screen).getChildCount() == 9);
        assertEquals(9, AvRoomDataManager.get().mMicQueueMemberMap.size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closingTheRoomLeavesItsChatRoomAndTheServerRoom() {
        long owner = signIn("13900070021", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "Leave", "", "", "")).getData();
        AVRoomActivity activity = openRoomScreen(owner);
        assertEquals(room.getRoomId(), await(AvRoomModel.get().getUserRoom(owner)).getData().getRoomId());

        leaveRoomScreen(activity);
        assertNull(AvRoomDataManager.get().mCurrentRoomInfo);
        // LocalIm keys rooms by the room id as a string and holds online accounts as strings, so
        // both ids are converted before the lookup.
        assertFalse(LocalIm.rooms.get(String.valueOf(room.getRoomId())).online.contains(String.valueOf(owner)));
        // The server's record of the owner's room clears after the leave, so it is polled until
        // the lookup returns no room.
        pumpUntil(() -> await(AvRoomModel.get().getUserRoom(owner)).getData() == null);
    }

    @Test
    public void aMemberWhoLeavesTheRoomFreesTheirSeat() {
        long owner = signIn("13900070023", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "Seat left", "", "", "")).getData();
        long guest = signIn("13900070024", "Passerby");
        AVRoomActivity visit = openRoomScreen(owner);
        // The guest signed in last, so this screen is the guest's visit; tapping the up image of
        // seat 2 takes that seat.
        seat(visit, 2).findViewById(R.id.up_image).performClick();
        pumpUntil(() -> AvRoomDataManager.get().getMicPosition(guest) == 2);
        leaveRoomScreen(visit);
        // Leaving frees the seat in the chat room's queue, which is keyed by the seat position as
        // a string.
        assertFalse(LocalIm.rooms.get(String.valueOf(room.getRoomId())).queue.containsKey("2"));

        // Signs back in as the owner, so the reopened screen rebuilds the seats from the room's
        // state.
        signIn("13900070023");
        AVRoomActivity activity = openRoomScreen(owner);
        // Seat 2 has no member again and shows its up image for the next taker.
        assertNull(AvRoomDataManager.get().mMicQueueMemberMap.get(2).mChatRoomMember);
        assertEquals(View.VISIBLE, seat(activity, 2).findViewById(R.id.up_image).getVisibility());
    }

    @Test
    public void theSmallWindowKeepsTheRoomAsAFloatingAvatarThatLeadsBack() {
        long owner = signIn("13900070022", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "Mini", "", "", "")).getData();
        AVRoomActivity activity = openRoomScreen(owner);
        activity.findViewById(R.id.room_more).performClick();
        // The small window item of the more dialog finishes the screen while the room stays
        // current and the owner stays online in its chat room.
        ShadowDialog.getLatestDialog().findViewById(R.id.small_image).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(room.getRoomId(), AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
        assertTrue(LocalIm.rooms.get(String.valueOf(room.getRoomId())).online.contains(String.valueOf(owner)));

        MainActivity main = startMain();
        View avatar = main.findViewById(R.id.avatar_image_layout);
        // The floating avatar may show only after the home screen is built, so its visibility is
        // polled.
        pumpUntil(() -> avatar.getVisibility() == View.VISIBLE);
        avatar.performClick();
        // The avatar's click records an intent for the room screen, which is built again from it
        // and must show the same room with all nine seats.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AVRoomActivity.class.getName(), back.getComponent().getClassName());
        AVRoomActivity again = Robolectric.buildActivity(AVRoomActivity.class, back).setup().get();
        pumpUntil(() -> seats(again) != null && seats(again).getChildCount() == 9);
        assertEquals(room.getRoomId(), AvRoomDataManager.get().mCurrentRoomInfo.getRoomId());
    }

    @Test
    public void pkInvitesTurnedOffByTwoManagersStayOffInTheMoreMenu() {
        long owner = signIn("13900070025", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "Invites", "", "", "")).getData();
        AVRoomActivity activity = openRoomScreen(owner);
        // two managers of the room each turn cross-room PK invites off from their own phones
        for (String manager : new String[]{"13900070026", "13900070027"}) {
            // The attachment carries the tip text and the flag that turns PK invites off; its two
            // numbers are passed as they stand.
            ScreenTipsAttachment off = new ScreenTipsAttachment(20, 206);
            off.setTips("当前房间不接收来自其他房间的跨房PK邀请");
            off.setNotAcceptPkInvite(true);
            ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(room.getRoomId()), off);
            message.setFromAccount(manager);
            // Each message is delivered to the room as if sent from that manager's account, so two
            // separate notices reach the open screen.
            LocalIm.roomMessage(message, false);
        }
        // Both notices are settled before the more menu is opened, so its items reflect them.
        settle();

        activity.findViewById(R.id.icon_more).performClick();
        // The menu items are read from the dialog's list by their name views, once the list has
        // bound rows.
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.teacher_list);
        pumpUntil(() -> menu.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            names.add(((TextView) menu.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // The menu still offering the item that turns invites on shows they are off after both
        // notices; the failure message lists every item found.
        assertTrue(names.toString(), names.contains("开启PK邀请"));
    }

    /** The seat list of the room's MicroView, once the room screen shows it. */
    private static RecyclerView seats(View view) {
        // Searches depth first for the first MicroView that is shown; one not yet shown is not
        // returned, so callers polling for it keep waiting.
        if (view instanceof MicroView && view.isShown()) {
            return ((MicroView) view).findViewById(R.id.recycler_view);
        }
        // Other groups are searched child by child, and null is returned when no shown MicroView
        // is found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = seats(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
