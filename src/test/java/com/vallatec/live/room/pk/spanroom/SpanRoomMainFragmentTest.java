/*
 * Exercises the cross-room PK flow end to end, switching between accounts with signIn. Two helpers
 * share the inviting side's path. tapFound opens the PK sheet, enters the cross-room dialog,
 * searches by the other room's getErbanNo and taps the first hit. invite goes on from there to the
 * dialog holding et_inroom_pwd and taps its start button. The tests cover an invite taken by the
 * invited host, a refusal from a room with invites switched off followed by a held-back second
 * invite, and a password-protected PK joined from the search result.
 */
package com.vallatec.live.room.pk.spanroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.widget.DragFrameLayout;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.model.RoomSettingModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.RoomTest;

/** A PK between two rooms: one room's host invites another room by its number, whose host takes it. */
public class SpanRoomMainFragmentTest extends RoomTest {

    /** The host's PK sheet, its cross-room entry, a search for the room number and the invite sent from the room found. */
    private static void invite(AVRoomActivity activity, RoomInfo other) {
        tapFound(activity, other);
        // The dialog is looked up again after the wait, because the tap on the found room opens a
        // new one.
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.et_inroom_pwd) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dtv_inroom_start_next).performClick();
    }

    /** The host's PK sheet, its cross-room entry, a search for the room number and a tap on the room found. */
    private static void tapFound(AVRoomActivity activity, RoomInfo other) {
        openPkSheet(activity).findViewById(R.id.tv_span_room).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.search_edit) != null);
        Dialog rooms = ShadowDialog.getLatestDialog();
        ((EditText) rooms.findViewById(R.id.search_edit)).setText(String.valueOf(other.getErbanNo()));
        rooms.findViewById(R.id.tv_search).performClick();
        RecyclerView found = rooms.findViewById(R.id.rv_search_pk_list);
        // Only position 0 is tapped, so the first search result is taken to be the room searched
        // for.
        pumpUntil(() -> found.findViewHolderForAdapterPosition(0) != null);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void aRoomInvitesAnotherByItsNumberWhoseHostTakesItAndSeesThePk() {
        long rivalUid = signIn("13900090101", "Rival");
        // getData of the openRoom answer is the RoomInfo whose getErbanNo the search later types.
        RoomInfo rival = await(AvRoomModel.get().openRoom(rivalUid, 3, "Rival room", "", "", "")).getData();
        long host = signIn("13900090102", "Host");
        await(AvRoomModel.get().openRoom(host, 3, "Home room", "", "", ""));
        AVRoomActivity home = openRoomScreen(host);
        invite(home, rival);
        // The toast is the asking side's only sign that the invite went through. The host's room
        // screen is then closed before the account switches to the rival.
        pumpUntil(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        leaveRoomScreen(home);

        signIn("13900090101");
        AVRoomActivity activity = openRoomScreen(rivalUid);
        TextView count = activity.findViewById(R.id.dtv_game_invite_sr_pk_num);
        // The badge must read exactly 1 for the single invite sent above. contentEquals compares
        // the CharSequence without converting it to a String.
        pumpUntil(() -> count.getVisibility() == View.VISIBLE && "1".contentEquals(count.getText()));
        activity.findViewById(R.id.iv_game_invite_sr_pk).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_pk_list) != null);
        RecyclerView invites = ShadowDialog.getLatestDialog().findViewById(R.id.rv_pk_list);
        pumpUntil(() -> invites.findViewHolderForAdapterPosition(0) != null);
        invites.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.dtv_join).performClick();

        DragFrameLayout stage = activity.findViewById(R.id.dfl_content);
        // The PK counts as shown only when the stage holds exactly one child and that child is a
        // PkSpanLiveView. Both nicks set at signIn must then appear inside it.
        pumpUntil(() -> stage.getChildCount() == 1 && stage.getChildAt(0) instanceof PkSpanLiveView);
        assertNotNull(withText(stage, "Host"));
        assertNotNull(withText(stage, "Rival"));
        // Taking the only invite leaves none pending, so the count badge goes away.
        pumpUntil(() -> count.getVisibility() == View.GONE);
    }

    @Test
    public void aRoomThatTakesNoInvitesIsRefusedAndASecondInviteIsHeldBackWhileTheFirstWaits() {
        long closedUid = signIn("13900090111", "Closed");
        RoomInfo closed = await(AvRoomModel.get().openRoom(closedUid, 3, "Closed room", "", "", "")).getData();
        // The setting is changed before any invite, so the very first invite to this room is
        // refused.
        await(RoomSettingModel.get().updateRoomInfo(true, closedUid));   // what its more menu's "关闭PK邀请" asks
        long openUid = signIn("13900090112", "Open");
        RoomInfo open = await(AvRoomModel.get().openRoom(openUid, 3, "Open room", "", "", "")).getData();
        long host = signIn("13900090113", "Host");
        await(AvRoomModel.get().openRoom(host, 3, "Asking room", "", "", ""));
        AVRoomActivity home = openRoomScreen(host);

        // The order matters. The refused invite leaves nothing pending, the invite to the open
        // room stays pending, and a further invite is then answered differently.
        invite(home, closed);
        pumpUntil(() -> "对方不接受PK邀请".equals(ShadowToast.getTextOfLatestToast()));
        invite(home, open);
        pumpUntil(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        // With the open room's invite still waiting, this third invite ends in a dialog rather
        // than a toast. Its text is searched for in the decor view.
        invite(home, closed);
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "邀请发送失败？") != null);
        // None of the three invites puts a PK view on the asking room's stage.
        assertEquals(0, ((DragFrameLayout) home.findViewById(R.id.dfl_content)).getChildCount());
    }

    @Test
    public void theRightPasswordForAPublishedPkIsSentWithTheJoinAndThePkStarts() {
        long lockedUid = signIn("13900090121", "Locked");
        RoomInfo locked = await(AvRoomModel.get().openRoom(lockedUid, 3, "Locked room", "", "", "")).getData();
        // what the locked room's cross-room page sends to publish a 5-minute PK with a password
        await(ApiServiceHolder.getInstance().getApi().startSpanRoomPk("5", "", "1234", lockedUid, "", lockedUid));
        // The PK published above names no invited room in its fifth argument, and 1234 is the
        // password the join must repeat.
        long host = signIn("13900090122", "Host");
        await(AvRoomModel.get().openRoom(host, 3, "Joining room", "", "", ""));
        AVRoomActivity home = openRoomScreen(host);
        // tapFound is used instead of invite because the tap on a password-protected room is
        // followed by a prompt holding pic_login_input.
        tapFound(home, locked);
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pic_login_input) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.pic_login_input)).setText("1234");
        ask.findViewById(R.id.btn_confirm).performClick();
        DragFrameLayout stage = home.findViewById(R.id.dfl_content);
        // The PK view appearing on the joining room's stage is the test's only check that the
        // password was accepted.
        pumpUntil(() -> stage.getChildCount() == 1 && stage.getChildAt(0) instanceof PkSpanLiveView);
    }
}
