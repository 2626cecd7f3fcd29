/*
 * Drives a recharge from the wallet screen to the payment screen and checks that abandoning it
 * charges nothing. The test waits for the balance of 1000 and four products, then picks one,
 * confirms, and chooses 微信 in the channel sheet. It then runs the PaymentActivity that the wallet
 * started for a result. That screen must finish with RESULT_CANCELED, and the server wallet must
 * still hold 1000 gold. clickText finds the channel row by its text.
 */
package com.dratavan.cutesound.ui.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavan.cutesound.common.widget.dialog.CommonBottomSheetDialog;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.pay.PaymentActivity;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTest;

public class MyWalletActivityTest extends AppTest {

    @Test
    public void payingForAProductByWeChatLeavesTheRechargeUnpaid() {
        signIn("13900000331", "Payer");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView gold = wallet.findViewById(R.id.tv_goldnum);
        // 1000 is the starting balance the final server check compares against.
        pumpUntil(() -> gold.getText().toString().equals("1000"));
        ViewGroup products = wallet.findViewById(R.id.rv);
        // Products arrive asynchronously; tapping before all four rows exist could hit the wrong
        // index.
        pumpUntil(() -> products.getChildCount() == 4);
        // Index 1 is the second product.
        products.getChildAt(1).performClick();
        wallet.findViewById(R.id.bt_pay_now).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The confirm dialog's OK brings up the channel sheet later, so the wait holds until the
        // sheet is the latest dialog.
        pumpUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonBottomSheetDialog);
        Dialog channels = ShadowDialog.getLatestDialog();
        assertTrue(clickText((ViewGroup) channels.getWindow().getDecorView(), "微信"));

        // The wallet started the payment for a result, so the intent is taken from the for-result
        // queue, not the plain one.
        Intent pay = shadowOf(wallet).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen is built from the wallet's own intent, so it sees the product and
        // channel extras.
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        pumpUntil(payment::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
        // A delta of 0 means the gold must equal 1000 exactly after the cancelled payment.
        assertEquals(1000, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0);
    }

    /**
     * Walks the view tree depth first and clicks the first TextView whose text equals the given
     * text. It returns that click's result, or false when no view in the tree matches.
     */
    private static boolean clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            // A matching TextView ends the search at once, even if its click returns false.
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return child.performClick();
            if (child instanceof ViewGroup && clickText((ViewGroup) child, text)) return true;
        }
        return false;
    }
}
