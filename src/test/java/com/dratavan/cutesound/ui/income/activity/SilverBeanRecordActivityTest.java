/*
 * Checks that a gift received in a room shows on the receiver's silver bean record with its name,
 * count, sender id and diamond amount. The getter opens a room and the sender joins it. The sender
 * waits for the gift catalogue and sends two of its first gift to the getter. The getter then
 * opens the record page and reads the row that holds the sender's id.
 */
package com.dratavan.cutesound.ui.income.activity;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testing.AppTest;

public class SilverBeanRecordActivityTest extends AppTest {

    /**
     * Kept as a field so the After method can tear it down even when an assertion fails.
     */
    private ActivityController<SilverBeanRecordActivity> record;

    @After
    public void closeRecord() {
        if (record != null) record.pause().stop().destroy();
    }

    @Test
    public void aGiftReceivedInARoomIsListedWithTheGiftItsSenderAndTheDiamonds() {
        long getter = signIn("13816000001", "Getter");
        RoomInfo room = openRoom("Gift room");
        long sender = signIn("13816000002", "Sender");
        enterRoom(room);
        // The gift catalogue loads after entering the room, so the first gift is only read once
        // the list is non-empty.
        pumpUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        GiftInfo gift = GiftModel.get().getGiftInfosByType().get(0);
        await(GiftModel.get().sendRoomGift(1, gift.getGiftId(), getter, getter, 2, gift.getGoldPrice(), false, "1"));

        // The record is read as the receiver, so the getter signs back in.
        signIn("13816000001");
        record = Robolectric.buildActivity(SilverBeanRecordActivity.class).setup();
        View screen = record.get().getWindow().getDecorView();
        pumpUntil(() -> withText(screen, "送礼ID:" + sender) != null);   // the room gifts tab comes first
        // The sender-id text and the other fields share one parent, which is taken as the row.
        View row = (View) withText(screen, "送礼ID:" + sender).getParent();
        assertNotNull(withText(row, gift.getGiftName() + "x2"));
        // The credit is twice the gold price printed as a double, e.g. price 10 gives "+20.0".
        assertNotNull(withText(row, "+" + (double) (2 * gift.getGoldPrice())));
    }
}
