/*
 * Checks the red packet flow end to end. The room owner sends one packet of 300 with a greeting. A
 * guest opening the room screen is shown RedPacketDialog with that greeting, and opening it
 * reveals a result view listing the guest and the amount. The record screen then shows 300.0 and 1
 * in its two counters, with the sender listed on its first page. Started activities are taken from
 * Robolectric's queue and built by hand.
 */
package com.mellador.bibi.redpachet.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.redpacket.viewmodel.RedPacketSendViewModel;
import testing.RoomTest;

public class RedPacketDialogTest extends RoomTest {

    @Test
    public void aGuestInTheRoomOpensItsRedPacketAndFindsItInTheRecords() {
        signIn("13900000311", "Boss");
        RoomInfo room = openRoom("Packet room");
        RedPacketSendViewModel send = new RedPacketSendViewModel();
        // The limits are set directly, so a count of 1 and an amount of 300 fall within them.
        send.maxCount = 100;
        send.minAmount = 100;
        send.count.set("1");
        send.amount.set("300");
        send.text.set("good luck");
        await(send.sendRedPacket());

        signIn("13900000312", "Lucky");
        // Room data kept from the owner's session is cleared before the guest enters.
        AvRoomDataManager.get().clear();
        // entering the room screen, its RoomMainFragment shows the room's waiting packets
        openRoomScreen(room.getUid());
        // Waits until the room screen has queued an activity start before the dialog is taken from
        // that queue.
        pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        RedPacketDialog dialog = next(RedPacketDialog.class);
        assertEquals("good luck", dialog.mBinding.nameText.getText().toString());
        dialog.findViewById(R.id.img_open).performClick();
        View result = dialog.mBinding.rootLayout;
        View records0 = dialog.mBinding.giftRecycler;
        pumpUntil(() -> result.getVisibility() == View.VISIBLE && shows(records0, "Lucky") && shows(records0, "300.0钻石"));
        // Once the packet is opened, the gift layout stays hidden.
        assertEquals(View.GONE, dialog.mBinding.giftLayout.getVisibility());

        dialog.findViewById(R.id.tv_record).performClick();
        // The record screen is built from the intent the record button queued.
        RedRecordActivity records = Robolectric.buildActivity(RedRecordActivity.class, next()).setup().get();
        pumpUntil(() -> "300.0".contentEquals(records.mBinding.fansCountText.getText()) && "1".contentEquals(records.mBinding.followCountText.getText()));
        View received = records.getSupportFragmentManager().getFragments().get(0).getView();
        pumpUntil(() -> shows(received, "Boss") && shows(received, "300"));
    }

    /**
     * Takes the next queued activity start off Robolectric's list, giving null if none is queued.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Depth-first search for a TextView whose text contains the string. Because it matches on
     * contains, "300" also matches "300.0".
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
