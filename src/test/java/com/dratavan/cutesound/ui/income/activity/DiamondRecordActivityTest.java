/*
 * Checks that the diamond bill page sorts entries by direction. A received gift should appear
 * under the income tab and a gold exchange under the spending tab. The singer receives a personal
 * gift from a fan, signs back in, and exchanges 100 through the exchange view model. The page is
 * then polled until both lists show their entries, and neither entry may appear in the wrong list.
 */
package com.dratavan.cutesound.ui.income.activity;

import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dratavan.cutesound.ui.exchange.gold.ExchageGoldVm;
import com.dratavan.cutesound.ui.income.fragment.DiamondCostFragment;
import com.dratavan.cutesound.ui.income.fragment.DiamondIncomeFragment;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import testing.AppTest;

public class DiamondRecordActivityTest extends AppTest {

    @Test
    public void aReceivedGiftIsListedUnderIncomeAndAnExchangeUnderSpending() {
        long singer = signIn("13817000021", "Bill singer");
        signIn("13817000022", "Bill fan");
        await(GiftModel.get().sendPersonalGift(6, singer, 1, "", false, "1"));
        // Signing back in by phone alone makes the singer the current user again, so the exchange
        // and the bills are the singer's.
        signIn("13817000021");
        ExchageGoldVm exchange = new ExchageGoldVm();
        // The type value is passed to the view model as given; only the amount set next is checked
        // in the bills.
        exchange.type.set(2);
        exchange.bean.set("100");
        await(exchange.exchange());

        ActivityController<DiamondRecordActivity> bills = Robolectric.buildActivity(DiamondRecordActivity.class).setup();
        View income = null, cost = null;
        // Both tabs' fragments are looked up among the activity's attached fragments; if one is
        // missing, its list view stays null.
        for (Fragment f : bills.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DiamondIncomeFragment) income = f.getView().findViewById(R.id.recycler_view);
            if (f instanceof DiamondCostFragment) cost = f.getView().findViewById(R.id.recycler_view);
        }
        // Copies into effectively final locals so the polling lambda can read them.
        View in = income, out = cost;
        // Polls until the gift line, the +520.0 credit, the exchange line and the -100.0 debit are
        // all on screen.
        pumpUntil(() -> shown(in, "收到礼物 告白气球 x1") != null && shown(in, "+520.0") != null && shown(out, "兑换金币") != null && shown(out, "-100.0") != null);
        assertFalse(shown(in, "兑换金币") != null || shown(out, "告白气球") != null);
        // Runs the lifecycle down so the activity does not carry over into later tests.
        bills.pause().stop().destroy();
    }
}
