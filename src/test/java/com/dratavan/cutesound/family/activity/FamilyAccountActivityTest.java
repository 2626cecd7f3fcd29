/*
 * Follows gold from a gift sent in a family member's room through the family account screens. The
 * operation page shows the day's score, and its money-detail entry opens the account. A tap on the
 * single day row opens that day's rooms, and a tap on the room row opens the per-gift detail. Each
 * screen is built from the intent the previous click started, taken with next(), and every check
 * waits with pumpUntil for text found by a recursive view search.
 */
package com.dratavan.cutesound.family.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.gift.bean.GiftInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import testing.AppTest;

public class FamilyAccountActivityTest extends AppTest {

    @Test
    public void giftsInAMembersRoomShowInTheFamilyAccountByDayRoomAndGift() {
        long host = signIn("13900000307", "Purser");
        await(FamilyRepository.get().applyFamilyRecord("", "Coin Owls", 10, "we count", ""));
        RoomInfo room = openRoom("Owl room");
        signIn("13900000308", "Patron");
        enterRoom(room);
        pumpUntil(() -> !GiftModel.get().getGiftInfosByType().isEmpty());
        GiftInfo gift = GiftModel.get().getGiftInfosByType().get(0);
        // Two of the gift go to the host, so the expected value is twice its gold price; a price
        // of 50 would make each screen show 100.
        await(GiftModel.get().sendRoomGift(1, gift.getGiftId(), host, host, 2, gift.getGoldPrice(), false, "1"));
        String value = String.valueOf(2 * gift.getGoldPrice());

        signIn("13900000307");
        // The operation and account screens are opened only after the founder's family is stored
        // as the repository's current family.
        FamilyRepository.get().updateCurrentFamily(await(FamilyRepository.get().getMyFamily()).getData());
        FamilyOperationActivity operation = Robolectric.buildActivity(FamilyOperationActivity.class).setup().get();
        pumpUntil(() -> shows(operation.getWindow().getDecorView(), value));   // today's score
        operation.findViewById(R.id.money_detail).performClick();

        FamilyAccountActivity account = Robolectric.buildActivity(FamilyAccountActivity.class, next()).setup().get();
        AtomicReference<RecyclerView> days = new AtomicReference<>();
        pumpUntil(() -> {
            // The first fragment holds the week list; its view may not exist yet, so the check
            // retries until the list has one row showing the value.
            Fragment week = account.getSupportFragmentManager().getFragments().get(0);
            days.set(week.getView() == null ? null : list(week.getView()));
            return days.get() != null && days.get().getChildCount() == 1 && shows(days.get(), value);
        });
        days.get().getChildAt(0).performClick();

        FamilyAccountDayActivity day = Robolectric.buildActivity(FamilyAccountDayActivity.class, next()).setup().get();
        RecyclerView rooms = list(day.getWindow().getDecorView());
        pumpUntil(() -> rooms.getChildCount() == 1 && shows(rooms, value));
        rooms.getChildAt(0).performClick();

        FamilyAccountDetailActivity detail = Robolectric.buildActivity(FamilyAccountDetailActivity.class, next()).setup().get();
        pumpUntil(() -> shows(detail.getWindow().getDecorView(), gift.getGiftName() + "x2"));
    }

    /**
     * Takes the intent the last click started, so each screen must be built right after the click
     * that opened it.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the first RecyclerView at or below the view, or null when
     * there is none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * True when the view or any descendant is a TextView whose text contains the string, so a
     * value inside a longer label also matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
