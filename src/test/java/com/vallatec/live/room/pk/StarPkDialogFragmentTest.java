/*
 * Tests the in-room PK from the host's side: a rank PK with seated players, the two-player
 * minimum, and a team PK started through the API. Guests are seated by writing their seat entries
 * into the chat room queue. The host then opens the room screen and waits until AvRoomDataManager
 * reports each guest's seat. The running PK is the single child of the room's dfl_content stage,
 * and gifts sent through GiftModel move its scores. A PK is ended through the PK sheet's tv_inroom
 * entry and a confirm, after which a result dialog appears and the stage is emptied.
 */
package com.vallatec.live.room.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ranking.model.RankingViewModel;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.widget.DragFrameLayout;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.tiaopi.live.R;
import com.vallatec.live.room.pk.inroom.PkInRoomResultMiniView;
import com.vallatec.live.room.pk.inroom.dialog.PkTeamResultDialog;
import com.vallatec.live.room.pk.inroom.ui.PkLiveRankView;
import com.vallatec.live.room.pk.inroom.ui.PkRankResultOneDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.RoomTest;

/** A PK inside a voice room: its host starts it from the more menu, gifts score, the host ends it. */
public class StarPkDialogFragmentTest extends RoomTest {

    /** The phone of uid enters the room and takes the seat, as its room screen does. */
    private static void seatGuest(RoomInfo room, String phone, long uid, String nick, int position) {
        // Signs in as the guest only to enter the room; the seat entry itself names the uid and
        // nick explicitly.
        signIn(phone);
        enterRoom(room);
        // The queue key is the seat position as a string, and the value is a JSON member with the
        // uid, the nick, an empty avatar and gender 0.
        NIMChatRoomSDK.getChatRoomService().updateQueueEx(String.valueOf(room.getRoomId()), String.valueOf(position),
                "{\"uid\":\"" + uid + "\",\"nick\":\"" + nick + "\",\"avatar\":\"\",\"gender\":0}", true);
        // Clears this guest's room data before the next account signs in.
        AvRoomDataManager.get().clear();
    }

    @Test
    public void theHostStartsARankPkOfTheSeatedWhichScoresTheirGiftsAndEndsWithTheWinner() {
        // All three accounts are created first, so their uids exist before the host opens the
        // room.
        long singer = signIn("13900090001", "Singer");
        long dancer = signIn("13900090002", "Dancer");
        long owner = signIn("13900090003", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "PK room", "", "", "")).getData();
        seatGuest(room, "13900090001", singer, "Singer", 2);
        seatGuest(room, "13900090002", dancer, "Dancer", 3);
        signIn("13900090003");
        AVRoomActivity activity = openRoomScreen(owner);
        // The host's room screen must see both seats before PK setup begins, so that the players
        // list includes them.
        pumpUntil(() -> AvRoomDataManager.get().getMicPosition(singer) == 2 && AvRoomDataManager.get().getMicPosition(dancer) == 3);

        openPkSheet(activity).findViewById(R.id.tv_inroom).performClick();
        // The first PK step is the rank page, and its next button leads to choosing players.
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_inroom_rank_start) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dtv_inroom_start_next).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_inroom_on_mic) != null);
        Dialog players = ShadowDialog.getLatestDialog();
        RecyclerView seated = players.findViewById(R.id.rv_inroom_on_mic);
        // Waiting for position 4 makes sure that both rows to be tapped are bound.
        pumpUntil(() -> seated.findViewHolderForAdapterPosition(4) != null);
        seated.findViewHolderForAdapterPosition(3).itemView.performClick();   // seat 2 (the owner's seat comes first)
        seated.findViewHolderForAdapterPosition(4).itemView.performClick();   // seat 3
        players.findViewById(R.id.dtv_inroom_start_next).performClick();

        DragFrameLayout stage = activity.findViewById(R.id.dfl_content);
        // Once the PK starts, the stage holds exactly one view, a PkLiveRankView.
        pumpUntil(() -> stage.getChildCount() == 1 && stage.getChildAt(0) instanceof PkLiveRankView);
        assertEquals(2, find(stage, RecyclerView.class).getAdapter().getItemCount());   // the two players

        pumpUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        GiftInfo gift = GiftModel.get().getGiftInfosByType().get(0);
        await(GiftModel.get().sendRoomGift(1, gift.getGiftId(), singer, owner, 2, gift.getGoldPrice(), false, "1"));
        // The score is the count times the gold price: 2 gifts at a gold price of 10 would show
        // "20".
        String score = String.valueOf(2 * gift.getGoldPrice());
        pumpUntil(() -> withText(stage, score) != null);

        // while it runs, the PK entry offers to end it now
        Dialog sheet = openPkSheet(activity);
        assertEquals("结束当前房内PK", ((TextView) sheet.findViewById(R.id.tv_inroom)).getText().toString());
        sheet.findViewById(R.id.tv_inroom).performClick();
        // Ending the PK needs a confirm with the OK text.
        clickInDialog("确定");
        // Ending shows a PkRankResultOneDialog and empties the stage.
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof PkRankResultOneDialog && stage.getChildCount() == 0);
        Dialog result = ShadowDialog.getLatestDialog();
        // The result names the singer, the only player who got gifts, together with the score
        // computed above.
        assertNotNull(withText(result.getWindow().getDecorView(), "Singer"));
        assertNotNull(withText(result.getWindow().getDecorView(), score));

        // its mini button leaves the result small in the room, and a tap there opens it again
        result.findViewById(R.id.iv_pk_mini).performClick();
        View screen = activity.getWindow().getDecorView();
        pumpUntil(() -> find(screen, PkInRoomResultMiniView.class) != null);
        find(screen, PkInRoomResultMiniView.class).performClick();
        // The reopened result must be a new dialog instance, not the one that was minimised.
        pumpUntil(() -> ShadowDialog.getLatestDialog() != result && ShadowDialog.getLatestDialog() instanceof PkRankResultOneDialog);
    }

    @Test
    public void aRankPkNeedsTwoPlayers() {
        long singer = signIn("13900090011", "Solo");
        long owner = signIn("13900090012", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "Solo room", "", "", "")).getData();
        // Only one guest sits, at seat 1.
        seatGuest(room, "13900090011", singer, "Solo", 1);
        signIn("13900090012");
        AVRoomActivity activity = openRoomScreen(owner);
        pumpUntil(() -> AvRoomDataManager.get().getMicPosition(singer) == 1);

        openPkSheet(activity).findViewById(R.id.tv_inroom).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_inroom_rank_start) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dtv_inroom_start_next).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_inroom_on_mic) != null);
        Dialog players = ShadowDialog.getLatestDialog();
        RecyclerView seated = players.findViewById(R.id.rv_inroom_on_mic);
        // Position 4 is bound even with only seat 1 taken, so the players list has rows for empty
        // seats too.
        pumpUntil(() -> seated.findViewHolderForAdapterPosition(4) != null);
        // Seat 1 is adapter position 2, because the owner's row comes first.
        seated.findViewHolderForAdapterPosition(2).itemView.performClick();   // seat 1
        players.findViewById(R.id.dtv_inroom_start_next).performClick();
        // Starting with one player is refused with a toast that asks for at least 2.
        pumpUntil(() -> "请至少选择2个玩家".equals(ShadowToast.getTextOfLatestToast()));
        // No PK view is placed on the stage, and the players dialog stays shown.
        assertEquals(0, ((DragFrameLayout) activity.findViewById(R.id.dfl_content)).getChildCount());
        assertEquals(View.VISIBLE, players.getWindow().getDecorView().getVisibility());
    }

    @Test
    public void aTeamPkEndedByTheHostShowsTheWinningSide() {
        long red = signIn("13821000031", "Red");
        long blue = signIn("13821000032", "Blue");
        long owner = signIn("13821000033", "Host");
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "Team room", "", "", "")).getData();
        // Red sits at seat 1 and Blue at seat 2.
        seatGuest(room, "13821000031", red, "Red", 1);
        seatGuest(room, "13821000032", blue, "Blue", 2);
        signIn("13821000033");
        AVRoomActivity activity = openRoomScreen(owner);
        pumpUntil(() -> AvRoomDataManager.get().getMicPosition(red) == 1 && AvRoomDataManager.get().getMicPosition(blue) == 2);
        // the teams as the PK sheet's team page sends them
        await(ApiServiceHolder.getInstance().getApi().startInroomPk("5", null, "", owner, "1",
                "[{\"teamId\":\"0\",\"memberUids\":[\"" + red + "\"]},{\"teamId\":\"1\",\"memberUids\":[\"" + blue + "\"]}]", owner));
        DragFrameLayout stage = activity.findViewById(R.id.dfl_content);
        // The API start must put one view on the stage, and the same condition also waits for the
        // gift list.
        pumpUntil(() -> stage.getChildCount() == 1 && !GiftModel.get().getGiftInfosByType().isEmpty());
        GiftInfo gift = GiftModel.get().getGiftInfosByType().get(0);
        // Only Red, in team 0, gets a gift, so team 0 should win.
        await(GiftModel.get().sendRoomGift(1, gift.getGiftId(), red, owner, 1, gift.getGoldPrice(), false, "1"));

        openPkSheet(activity).findViewById(R.id.tv_inroom).performClick();
        clickInDialog("确定");
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof PkTeamResultDialog);
        View result = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The result must name the red side as the winner.
        assertNotNull(withText(result, "红方获胜"));
        // Red's name is waited for, not asserted at once as the heading is.
        pumpUntil(() -> withText(result, "Red") != null);   // the winning side's players
        // The result dialog is closed before the ranking check.
        ShadowDialog.getLatestDialog().dismiss();
        // the PK ranking's room page (rankType 0) lists the room where the PK was won
        assertTrue(await(new RankingViewModel().getPkRank(0)).getRankVoList().stream().anyMatch(x -> "Team room".equals(x.getRoomTitle())));
    }
}
