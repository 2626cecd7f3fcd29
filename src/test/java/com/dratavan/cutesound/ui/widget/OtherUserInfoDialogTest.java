/*
 * Drives a room member's user card from the host's side, and a guest's gift from the host's card.
 * Several phones are simulated in turn with signIn and enterRoom, clearing AvRoomDataManager
 * between them because that room state is shared. In the first test the host makes a seated guest
 * an admin, takes them off the seat, and then kicks them. The kick uses the card opened from the
 * ranking dialog's member page. Each step is checked on the LocalIm room record: the member type,
 * the seat queue and the online set. manage() and pick() open the card's manage sheet and tap a
 * row in it.
 */
package com.dratavan.cutesound.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.fragment.RoomRankDialogFragment;
import com.dratavan.cutesound.avroom.fragment.RoomRankDialogFragmentTest;
import com.dratavan.cutesound.avroom.gift.GiftDialogTest;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.GiftWallInfo;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import testing.RoomTest;

/** The user card of a room member, as the room's host manages the member from it. */
public class OtherUserInfoDialogTest extends RoomTest {

    /** Taps the seat's avatar and then the card's 管理: the manage sheet of the member. */
    private static void manage(AVRoomActivity activity, int seat) {
        // Runs main-looper tasks due within the next second before the tap, so work the room
        // screen has delayed is done first.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        seat(activity, seat).findViewById(R.id.avatar).performClick();
        // The card alone is not enough; the manage entry must also be visible before it can be
        // tapped.
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof OtherUserInfoDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_management_user).getVisibility() == View.VISIBLE);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_management_user).performClick();
    }

    /** Taps the row of the manage sheet that shows text. */
    private static void pick(String text) {
        // The text view is found inside the row, and its parent is clicked, because the row
        // container gets the click.
        pumpUntil(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        ((View) withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).getParent()).performClick();
    }

    @Test
    public void theHostMakesASeatedGuestManagerTakesThemDownAndKicksThem() {
        // Both accounts are created up front; the host signs in last, so the room is opened as the
        // host.
        long guest = signIn("13813000021", "Guest");
        long host = signIn("13813000022", "Host");
        // getData() unwraps the RoomInfo, whose id keys the LocalIm room record used below.
        RoomInfo room = await(AvRoomModel.get().openRoom(host, 3, "Manage", "", "", "")).getData();
        String roomId = String.valueOf(room.getRoomId());
        enterRoom(room);   // the host's chat room, which it made
        // Without this clear, the guest's phone would start with the host's room state.
        AvRoomDataManager.get().clear();
        // the guest's phone: it enters the room and takes seat 2, as its room screen does
        signIn("13813000021");
        enterRoom(room);
        // Writes the guest's JSON into queue key "2". The uid inside it is what getMicPosition and
        // the later queue check look for.
        NIMChatRoomSDK.getChatRoomService().updateQueueEx(roomId, "2",
                "{\"uid\":\"" + guest + "\",\"nick\":\"Guest\",\"avatar\":\"\",\"gender\":0}", true);
        AvRoomDataManager.get().clear();

        signIn("13813000022");
        AVRoomActivity activity = openRoomScreen(host);
        // The host's screen must have read the queue and placed the guest on seat 2 before the
        // avatar is tapped.
        pumpUntil(() -> AvRoomDataManager.get().getMicPosition(guest) == 2);

        manage(activity, 2);
        pick("管理设置");
        // The "设为超管" row shows that the admin-settings sheet is open; clicking "设为管理" earlier
        // could miss it.
        pumpUntil(() -> withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设为超管") != null);
        clickInDialog("设为管理");
        clickInDialog("确认");
        // The guest's member entry in the room record must become ADMIN.
        pumpUntil(() -> LocalIm.rooms.get(roomId).members.get(String.valueOf(guest)).getMemberType() == MemberType.ADMIN);

        manage(activity, 2);
        pick("抱Ta下麦");
        clickInDialog("确认");
        pumpUntil(() -> !AvRoomDataManager.get().isOnMic(guest));
        // getOrDefault yields "" for an emptied seat key; contains is a substring check on the
        // uid's digits.
        assertFalse(LocalIm.rooms.get(roomId).queue.getOrDefault("2", "").contains(String.valueOf(guest)));

        // off the seats, the guest's card opens from the room's member list
        RoomRankDialogFragment rank = RoomRankDialogFragmentTest.openRanking(activity);
        // The ranking dialog's window is searched for the 在线用户 tab, and later for the view pager.
        View dialog = rank.getDialog().getWindow().getDecorView();
        withText(dialog, "在线用户").performClick();
        // Page 3 of the pager is the member list.
        View members = RoomRankDialogFragmentTest.page(rank.getChildFragmentManager(), dialog.findViewById(R.id.view_pager), 3);
        pumpUntil(() -> withText(members, "Guest") != null);
        ((View) withText(members, "Guest").getParent()).performClick();
        // The same two conditions as in manage(): the card is latest and its manage entry is
        // visible.
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof OtherUserInfoDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_management_user).getVisibility() == View.VISIBLE);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_management_user).performClick();
        pick("踢出房间");
        // The 10分钟 option sets the kick's length before it is confirmed.
        clickInDialog("10分钟");
        clickInDialog("确认");
        // A kicked guest drops out of the room's online set.
        pumpUntil(() -> !LocalIm.rooms.get(roomId).online.contains(String.valueOf(guest)));
        // The ranking dialog is dismissed so it does not outlive the test.
        rank.dismiss();
    }

    @Test
    public void aGuestSendsTheHostAGiftFromTheHostsCard() {
        signIn("13821000001", "Giver");
        long host = signIn("13821000002", "Host");
        // seatTheHost seats the host on seat 0 of the new room, which the giver then taps.
        GiftDialogTest.seatTheHost(await(AvRoomModel.get().openRoom(host, 3, "Card gift", "", "", "")).getData(), host, "Host");

        signIn("13821000001");
        AVRoomActivity activity = openRoomScreen(host);
        // The giver's screen must place the host on seat 0 before the avatar is tapped.
        pumpUntil(() -> AvRoomDataManager.get().getMicPosition(host) == 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        seat(activity, 0).findViewById(R.id.avatar).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof OtherUserInfoDialog);
        OtherUserInfoDialog card = (OtherUserInfoDialog) ShadowDialog.getLatestDialog();
        RecyclerView gifts = card.findViewById(R.id.rv_family_member_list);   // the card's gift grid
        // More than one child is needed because child 1 is tapped.
        pumpUntil(() -> gifts.getChildCount() > 1);
        gifts.getChildAt(1).performClick();   // 玫瑰
        card.findViewById(R.id.gp_tv_send_gift).performClick();

        // The gift wall is queried again on each pass until its first entry shows one received.
        pumpUntil(() -> await(UserModel.get().requestUserGiftWall(host, 1)).get(0).getReciveCount() == 1);
        GiftWallInfo roses = await(UserModel.get().requestUserGiftWall(host, 1)).get(0);
        assertEquals("玫瑰", roses.getGiftName());
        // The card is dismissed so it does not outlive the test.
        card.dismiss();
    }
}
