/*
 * Drives a cross-room PK invite from the side that receives it. Two accounts each open a room, and
 * the asking one calls startSpanRoomPk with the other's uid. The taking host then enters its room
 * screen, waits for the invite icon and opens the list dialog. It checks the first row's room
 * title, duration and topic, then taps refuse. Each step waits through pumpUntil, because answers
 * reach the main looper asynchronously.
 */
package com.vallatec.live.room.pk.spanroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.avroom.widget.DragFrameLayout;
import com.dratavan.cutesound.net.api.ApiServiceHolder;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.RoomTest;

/** The invites to a cross-room PK that a room's host holds: each inviting room with its terms, to take or refuse. */
public class InviteSpanPkDialogFragmentTest extends RoomTest {

    @Test
    public void theInvitedHostSeesTheInvitingRoomAndItsTermsAndRefusesIt() {
        // signIn returns the uid that openRoom takes as the room's owner. The later signIn makes
        // the asker the current account, so the invite is sent as the asker.
        long taker = signIn("13830000001", "Taker");
        await(AvRoomModel.get().openRoom(taker, 3, "Taking room", "", "", ""));
        long asker = signIn("13830000002", "Asker");
        await(AvRoomModel.get().openRoom(asker, 3, "Asking room", "", "", ""));
        // what the asking room's cross-room page sends for a 5-minute PK on a topic
        await(ApiServiceHolder.getInstance().getApi().startSpanRoomPk("5", "唱歌", "", asker, String.valueOf(taker), asker));

        // Signing in again without a nick only switches the current account back to the taker
        // before its room screen opens.
        signIn("13830000001");
        AVRoomActivity activity = openRoomScreen(taker);
        View icon = activity.findViewById(R.id.iv_game_invite_sr_pk);
        // pumpUntil fails once the app goes idle without the icon showing, so a lost invite
        // surfaces here rather than at the click.
        pumpUntil(() -> icon.getVisibility() == View.VISIBLE);
        icon.performClick();
        // getLatestDialog is read inside the condition, because the dialog is created only after
        // the click has been handled.
        pumpUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_pk_list) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView invites = dialog.findViewById(R.id.rv_pk_list);
        // A view holder for position 0 exists only after the RecyclerView has bound the adapter's
        // data, so it is awaited before being read.
        pumpUntil(() -> invites.findViewHolderForAdapterPosition(0) != null);
        View row = invites.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(withText(row, "Asking room"));
        assertNotNull(withText(row, "5分钟"));
        assertNotNull(withText(row, "唱歌"));
        TextView refuse = row.findViewById(R.id.dtv_refuse);
        assertEquals("拒绝", refuse.getText().toString());

        refuse.performClick();
        // Refusing has to close the dialog and hide the icon. The empty dfl_content checked next
        // shows that no PK view was added.
        pumpUntil(() -> !dialog.isShowing() && icon.getVisibility() == View.GONE);
        assertEquals(0, ((DragFrameLayout) activity.findViewById(R.id.dfl_content)).getChildCount());
    }
}
