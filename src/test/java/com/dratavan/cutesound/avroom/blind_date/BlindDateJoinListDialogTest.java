/*
 * Opens a blind-date room's guest list from the party menu as a second account and signs up from
 * it, checking that the waiting count rises from zero to one and the suitor's nick is listed.
 */
package com.dratavan.cutesound.avroom.blind_date;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.xchat_android_core.room.model.AvRoomModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import testing.RoomTest;

/** The guest list of a blind-date room, opened from its party menu. */
public class BlindDateJoinListDialogTest extends RoomTest {

    @Test
    public void aGuestSignsUpFromTheGuestList() {
        long host = signIn("13821000011", "Matchmaker");
        await(AvRoomModel.get().openRoom(host, 4, "Blind date list", "", "", ""));
        // The suitor signs in last, so the room screen is opened as the suitor's visit.
        signIn("13821000012", "Suitor");
        AVRoomActivity room = openRoomScreen(host);
        room.findViewById(R.id.fl_party).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);   // 嘉宾列表
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pumpUntil(() -> withText(list, "等待参加(0人)") != null);

        // The sign-up is confirmed by the waiting header's count and the listed nick.
        withText(list, "我的报名").performClick();
        pumpUntil(() -> withText(list, "等待参加(1人)") != null && withText(list, "Suitor") != null);
        ShadowDialog.getLatestDialog().dismiss();
    }
}
