/*
 * Tests the hour rank dialog that the room screen's hour band opens, using RoomTest to open rooms,
 * enter them and show a room screen. Each test first builds rank data by having a giver send gifts
 * to room owners. It then clears the room data manager, signs in as an owner and opens that
 * owner's room. The rank list is the dialog's recyclerView2, which is read once its adapter is set
 * and its rows are bound.
 */
package com.vallatec.live.room.hourRank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.RoomTest;

/** The hour rank of the rooms, which the room's hour band opens. */
public class HourRankFragmentTest extends RoomTest {

    @Test
    public void theHourBandOpensTheRoomsRankedByTheGiftsOfThisHour() {
        long owner = signIn("13900090201", "Hot host");
        // The room info is taken from the data of the openRoom reply.
        RoomInfo room = await(AvRoomModel.get().openRoom(owner, 3, "Hour room", "", "", "")).getData();
        signIn("13900090202", "Giver");
        enterRoom(room);
        // The gift is taken from GiftModel's list once that list has loaded after entering the
        // room.
        pumpUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        GiftInfo gift = GiftModel.get().getGiftInfosByType().get(0);
        // The owner's uid fills both uid slots; 99 sits where StarPkDialogFragmentTest puts the
        // count that the score multiplies.
        await(GiftModel.get().sendRoomGift(1, gift.getGiftId(), owner, owner, 99, gift.getGoldPrice(), false, "1"));
        // Clears the giver's room data before switching accounts.
        AvRoomDataManager.get().clear();

        signIn("13900090201");
        AVRoomActivity activity = openRoomScreen(owner);
        activity.findViewById(R.id.ll_hour_band).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView2) != null);
        Dialog rank = ShadowDialog.getLatestDialog();
        RecyclerView rows = rank.findViewById(R.id.recyclerView2);
        pumpUntil(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        assertNotNull(withText(rows.findViewHolderForAdapterPosition(0).itemView, "Hour room"));   // the most given to this hour
        assertEquals(true, rows.getAdapter().getItemCount() >= 3);   // padded to three places
    }

    @Test
    public void aRowScrolledInBelowTheTopThreeShowsNoTopThreeFrame() {
        long[] owners = new long[16];
        RoomInfo first = null;
        for (int i = 0; i < owners.length; i++) {
            // Phones run from "13900090310" for i = 0 to "13900090325" for i = 15, and the first
            // is signed in again below as owners[0].
            owners[i] = signIn("139000903" + (10 + i), "Host " + i);
            RoomInfo room = await(AvRoomModel.get().openRoom(owners[i], 3, "Ranked room " + i, "", "", "")).getData();
            if (first == null) first = room;
        }
        signIn("13900090399", "Giver");
        enterRoom(first);
        pumpUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        GiftInfo gift = GiftModel.get().getGiftInfosByType().get(0);
        for (int i = 0; i < owners.length; i++) {
            // Every owner gets one gift of the same kind, so all 16 rooms hold equal scores.
            await(GiftModel.get().sendRoomGift(1, gift.getGiftId(), owners[i], owners[i], 1, gift.getGoldPrice(), false, "1"));
        }
        AvRoomDataManager.get().clear();

        signIn("13900090310");
        AVRoomActivity activity = openRoomScreen(owners[0]);
        activity.findViewById(R.id.ll_hour_band).performClick();
        pumpUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView2) != null);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView2);
        pumpUntil(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        // The height of the first bound row is used as the scroll step.
        int rowHeight = rows.getChildAt(0).getHeight();
        // Stops when the list cannot scroll further down, or after as many steps as there are
        // items.
        for (int i = 0; i < rows.getAdapter().getItemCount() && rows.canScrollVertically(1); i++) {
            rows.scrollBy(0, rowHeight);   // row by row, as a finger scrolls the list
            // settle after each step gives the list a layout pass, so views that left the top are
            // bound again at lower positions.
            settle();
        }
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            ImageView avatar = find(row, ImageView.class);
            // Positions are 0-based, so 3 is the fourth row, the first one below the top three.
            if (rows.getChildAdapterPosition(row) >= 3) {
                // Such a row must have neither a background nor an image on its first ImageView,
                // so no top-three frame carries over to it.
                assertNull(avatar.getBackground());
                assertNull(avatar.getDrawable());
            }
        }
    }
}
