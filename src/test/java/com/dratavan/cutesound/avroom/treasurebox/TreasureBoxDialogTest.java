/*
 * Covers the online-time treasure boxes. The first test enters a host's room as a guest and waits
 * until TreasureBoxModel holds its box data. It opens the more menu and checks that the first
 * entry shows a countdown, then opens TreasureBoxDialog. There it checks four cells, the first
 * counting down and the other three unopened with no open button, and follows the entrance to
 * IngotOpenActivity. The second test claims box 1 at once through the model and expects a refusal
 * with nothing unclaimed.
 */
package com.dratavan.cutesound.avroom.treasurebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.ingot.IngotOpenActivity;
import com.dratavan.xchat_android_core.bean.response.ServiceResult;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.dratavan.xchat_android_core.room.treasure_box.TreasureBoxModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import testing.AppTest;

/** The online-time treasure boxes that a visitor of a voice room opens from the room's more menu. */
public class TreasureBoxDialogTest extends AppTest {

    @Test
    public void theMoreMenuShowsTheBoxesWithTheNextOneCountingDown() {
        long owner = signIn("13900000911", "BoxHost");
        await(AvRoomModel.get().openRoom(owner, 3, "Box room", "", "", ""));
        signIn("13900000912", "BoxGuest");
        AVRoomActivity.start2(RuntimeEnvironment.getApplication(), owner);
        Activity room = Robolectric.buildActivity(AVRoomActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The tap waits for both the more icon and the model's box data.
        pumpUntil(() -> room.findViewById(R.id.icon_more) != null && TreasureBoxModel.get().getmTreasureBoxBean() != null);
        room.findViewById(R.id.icon_more).performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.teacher_list);
        pumpUntil(() -> menu.getChildCount() > 0);
        String entry = ((TextView) menu.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        // The pattern takes anything from 00:00 to 01:59; the entry's text is the failure message.
        assertTrue(entry, entry.matches("0[01]:\\d\\d"));   // the box entry shows the next box's countdown
        menu.getChildAt(0).performClick();

        Dialog boxes = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(boxes), boxes instanceof TreasureBoxDialog);
        RecyclerView grid = boxes.findViewById(R.id.rv_treasure_box);
        pumpUntil(() -> grid.getChildCount() == 4);
        TextView countDown = grid.getChildAt(0).findViewById(R.id.tx_count_down);
        assertEquals(View.VISIBLE, countDown.getVisibility());
        // Moves the main looper's clock on by one second, and the countdown must still read as
        // mm:ss after that tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the next tick of the countdown
        assertTrue(countDown.getText().toString(), countDown.getText().toString().matches("0[01]:\\d\\d"));
        // Cells 1 to 3 are the later boxes, which show as unopened and offer no open button.
        for (int i = 1; i < 4; i++) {
            assertEquals(View.VISIBLE, grid.getChildAt(i).findViewById(R.id.tv_un_open_box).getVisibility());
            assertEquals(View.GONE, grid.getChildAt(i).findViewById(R.id.btn_open_box).getVisibility());
        }
        boxes.findViewById(R.id.ic_entrance).performClick();   // on to the ingot opening
        assertEquals(IngotOpenActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBoxCannotBeClaimedBeforeItsOnlineTime() {
        signIn("13900000913", "Early");
        ServiceResult<String> claim = await(TreasureBoxModel.get().claim(1));
        // A claim made right after sign-in, before any online time, must fail.
        assertFalse(claim.isSuccess());
        assertEquals(0, (int) await(TreasureBoxModel.get().treasureBox()).getData().getUnclaimedNum());
        // The first box keeps status 0 after the refused claim.
        assertEquals(0, await(TreasureBoxModel.get().treasureBox()).getData().getBoxes().get(0).getStatus());
    }
}
