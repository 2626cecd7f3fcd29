/*
 * Covers the two buttons on the income screen that gate the user before money moves. Withdrawing
 * first asks for real-name verification through a dialog whose OK opens a web page. Exchanging
 * gems first requires a payment password. Once a password is set and the cached user refreshed,
 * exchanging opens the exchange page. With no gems there, a request for 10 is refused and the gold
 * balance is checked afterwards.
 */
package com.dratavan.cutesound.ui.income.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dratavan.cutesound.ui.exchange.gold.activity.ExchangeGoldActivity;
import com.dratavan.cutesound.ui.setting.ModifyPwdActivity;
import com.dratavan.cutesound.ui.webview.CommonWebViewActivity;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

public class MyIncomeActivityTest extends AppTest {

    /**
     * Depth-first search in child order; returns the first EditText found, the view itself if it
     * is one, or null when the tree has none.
     */
    private static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }

    @Test
    public void withdrawingAsksAnUnverifiedUserToVerifyTheirRealNameFirst() {
        signIn("13900002201", "Earner");
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        income.findViewById(R.id.btn_my_income_withdraw).performClick();
        // Confirms the verification prompt; the started intent then goes to the web page used for
        // verification.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent next = shadowOf(income).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void exchangingGemsNeedsAPaymentPasswordAndIsRefusedWithoutGems() {
        signIn("13900002202", "Earner");
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        income.findViewById(R.id.btn_my_income_exchange_gold).performClick();
        // A user with no payment password is sent to the password page instead of the exchange
        // page.
        assertEquals(ModifyPwdActivity.class.getName(), shadowOf(income).getNextStartedActivity().getComponent().getClassName());

        await(UserModel.get().setPayPwd("123456"));
        // Reloads the current user so the screen sees the password just set; without it the button
        // would still go to the password page.
        await(UserModel.get().updateCurrentUserInfo());
        income.findViewById(R.id.btn_my_income_exchange_gold).performClick();
        Intent open = shadowOf(income).getNextStartedActivity();
        assertEquals(ExchangeGoldActivity.class.getName(), open.getComponent().getClassName());
        ExchangeGoldActivity exchange = Robolectric.buildActivity(ExchangeGoldActivity.class, open).setup().get();
        // The exchange page's first text field takes the amount.
        firstEdit(exchange.getWindow().getDecorView()).setText("10");
        exchange.findViewById(R.id.ll_gold_result).performClick();
        // Waits for the insufficient-balance toast.
        pumpUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The remote wallet is expected to read 1000 gold after the refusal.
        assertEquals(1000, (long) await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum());
    }
}
