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

import java.util.ArrayList;

import testing.AppTest;

public class DiamondRecordActivityTest extends AppTest {

    private static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void aReceivedGiftIsListedUnderIncomeAndAnExchangeUnderSpending() {
        long singer = signIn("13817000021", "Bill singer");
        signIn("13817000022", "Bill fan");
        await(GiftModel.get().sendPersonalGift(6, singer, 1, "", false, "1"));
        signIn("13817000021");
        ExchageGoldVm exchange = new ExchageGoldVm();
        exchange.type.set(2);
        exchange.bean.set("100");
        await(exchange.exchange());

        ActivityController<DiamondRecordActivity> bills = Robolectric.buildActivity(DiamondRecordActivity.class).setup();
        View income = null, cost = null;
        for (Fragment f : bills.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DiamondIncomeFragment) income = f.getView().findViewById(R.id.recycler_view);
            if (f instanceof DiamondCostFragment) cost = f.getView().findViewById(R.id.recycler_view);
        }
        View in = income, out = cost;
        pumpUntil(() -> shows(in, "收到礼物 告白气球 x1") && shows(in, "+520.0") && shows(out, "兑换金币") && shows(out, "-100.0"));
        assertFalse(shows(in, "兑换金币") || shows(out, "告白气球"));
        bills.pause().stop().destroy();
    }
}
