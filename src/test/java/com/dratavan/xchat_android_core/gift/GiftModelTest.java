/*
 * Checks gift sending from a fan to a room owner. Three of a room gift lower both the kept wallet
 * and a fresh remote read by three times the gift's gold price. A gift the balance can't cover
 * fails twice: as a personal gift it ends in BalanceNotEnoughExeption, and as a room gift it
 * answers code 2103 while chat-room event 16 is published.
 */
package com.dratavan.xchat_android_core.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.utils.net.BalanceNotEnoughExeption;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import testing.AppTest;

public class GiftModelTest extends AppTest {

    @Test
    public void sendingARoomGiftLowersTheBalance() {
        long owner = signIn("13900000061", "Host");
        RoomInfo room = openRoom("Gift room");
        signIn("13900000062", "Fan");
        enterRoom(room);
        double before = await(PayModel.get().getMyRemoteWalletInfo()).goldNum;
        // The gift list fills in after the room is entered, so the test waits until it is
        // non-empty before taking its first gift.
        pumpUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        GiftInfo gift = GiftModel.get().getGiftInfosByType().get(0);

        await(GiftModel.get().sendRoomGift(1, gift.getGiftId(), owner, owner, 3, gift.getGoldPrice(), false, "1"));
        // Example: 100 gold before and a gift priced 10 leave 100 - 3 * 10 = 70.
        double after = before - 3 * gift.getGoldPrice();
        // Both the locally held wallet and the server's figure must show the new balance.
        assertEquals(after, PayModel.get().getCurrentWalletInfo().goldNum, 0);
        assertEquals(after, await(PayModel.get().getMyRemoteWalletInfo()).goldNum, 0);
    }

    @Test
    public void aGiftBeyondTheBalanceIsRefusedAndInARoomARechargeIsOffered() {
        long owner = signIn("13900000063", "Host");
        openRoom("Quiet room");
        signIn("13900000064", "Broke");
        assertTrue(awaitError(GiftModel.get().sendPersonalGift(8, owner, 1, "", false, "1")) instanceof BalanceNotEnoughExeption);
        List<Integer> events = new ArrayList<>();
        // The subscription starts before the failing room gift so the event it publishes is
        // caught, and it is disposed right after the answer arrives.
        Disposable watch = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(e -> events.add(e.getEvent()));
        assertEquals(2103, await(GiftModel.get().sendRoomGift(1, 8, owner, owner, 1, 5200, false, "1")).getCode());
        watch.dispose();
        assertTrue(events.contains(16));
    }
}
