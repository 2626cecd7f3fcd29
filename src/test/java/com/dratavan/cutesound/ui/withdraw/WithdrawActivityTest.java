/*
 * Follows an earner from income to a paid-out withdrawal. Two gifts give the earner 1040 diamonds.
 * The earner sets a payment password, is marked certified, and binds Alipay from the withdraw
 * screen. The earner then withdraws the first product, 1000 diamonds. The balance must drop to 40
 * on screen and on the server, and the diamond record must list the withdrawal. StartedScreens
 * builds each screen the previous one started, and closes them all after each test.
 */
package com.dratavan.cutesound.ui.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.ui.income.activity.DiamondRecordActivity;
import com.dratavan.cutesound.ui.income.activity.MyIncomeActivity;
import com.dratavan.xchat_android_core.gift.GiftModel;
import com.dratavan.xchat_android_core.pay.PayModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import stubs.server.AppServer;
import testing.AppTest;
import testing.StartedScreens;

public class WithdrawActivityTest extends AppTest {
    private final StartedScreens screens = new StartedScreens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    /** The identity stand-in answers "not verified", so the server stand-in's own record is marked verified here. */
    @SuppressWarnings("unchecked")
    private static void certify(long uid) throws Exception {
        // Reflects into AppServer's private static USERS map, keyed by uid. The uid must already
        // have an entry, or get(uid) yields null.
        Field users = AppServer.class.getDeclaredField("USERS");
        users.setAccessible(true);
        ((Map<Long, Map<String, Object>>) users.get(null)).get(uid).put("isCertified", true);
    }

    @Test
    public void aVerifiedEarnerBindsAlipayAndWithdrawsWithThePaymentPassword() throws Exception {
        long earner = signIn("13812000101", "Earner");
        // Each giver signs in as a new account and sends gift 6 once to the earner.
        for (String giver : new String[]{"13812000102", "13812000103"}) {
            signIn(giver, "Giver");
            await(GiftModel.get().sendPersonalGift(6, earner, 1, "", false, "1"));   // 520 diamonds each
        }
        // Back to the earner, who owns the diamonds and the payment password.
        signIn("13812000101");
        // This password is typed into the password sheet near the end.
        await(UserModel.get().setPayPwd("123456"));
        certify(earner);
        // Runs after certify, so the refreshed user info carries the certified flag.
        await(UserModel.get().updateCurrentUserInfo());

        MyIncomeActivity income = screens.start(MyIncomeActivity.class, null);
        income.findViewById(R.id.btn_my_income_withdraw).performClick();
        // The withdraw screen starts asynchronously; screens.next is called only once a start has
        // been recorded.
        pumpUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        WithdrawActivity withdraw = screens.next(WithdrawActivity.class);
        TextView diamonds = withdraw.findViewById(R.id.tv_diamondNums);
        // 2 gifts × 520 diamonds = 1040.
        pumpUntil(() -> "1040".contentEquals(diamonds.getText()));

        withdraw.findViewById(R.id.rly_binder).performClick();
        BinderAlipayActivity alipay = screens.next(BinderAlipayActivity.class);
        alipay.findViewById(R.id.btn_get_code).performClick();
        pumpUntil(() -> AppServer.sentCode("13812000101") != null);
        ((EditText) alipay.findViewById(R.id.et_alipay_account)).setText("earner@example.com");
        ((EditText) alipay.findViewById(R.id.et_alipay_name)).setText("张三");
        ((EditText) alipay.findViewById(R.id.et_sms_code)).setText(AppServer.sentCode("13812000101"));
        alipay.findViewById(R.id.btn_binder).performClick();
        TextView account = withdraw.findViewById(R.id.tv_user_zhifubao);
        // The withdraw screen must show the new account once binding succeeds.
        pumpUntil(() -> "earner@example.com".contentEquals(account.getText()));

        RecyclerView products = withdraw.findViewById(R.id.recyclerView);
        pumpUntil(() -> products.getChildCount() > 0);
        products.getChildAt(0).performClick();   // 10元 for 1000 diamonds
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // OK on the confirm dialog leads to the password sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The password sheet is found by its fragment tag, "PassWordFragment".
        pumpUntil(() -> withdraw.getSupportFragmentManager().findFragmentByTag("PassWordFragment") != null);
        DialogFragment sheet = (DialogFragment) withdraw.getSupportFragmentManager().findFragmentByTag("PassWordFragment");
        ((EditText) ((ViewGroup) sheet.requireView()).getChildAt(1)).setText("123456");
        // Nothing is tapped after the password is typed; the success toast follows from the text
        // alone.
        pumpUntil(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        // 1040 − 1000 = 40 left on screen.
        assertEquals("40", diamonds.getText().toString());
        // The server wallet agrees: 40 red diamonds, delta 0.
        assertEquals(40, await(PayModel.get().getMyRemoteWalletInfo()).getRedDiamondNum(), 0);

        // tv_black on the income screen opens the diamond record.
        income.findViewById(R.id.tv_black).performClick();
        DiamondRecordActivity bill = screens.next(DiamondRecordActivity.class);
        pumpUntil(() -> withText(bill.getWindow().getDecorView(), "提现10元") != null);
        int[] amount = new int[2], status = new int[2];   // the amount at the row's end, its state under the title
        withText(bill.getWindow().getDecorView(), "提现10元").getLocationInWindow(amount);
        withText(bill.getWindow().getDecorView(), "审核中").getLocationInWindow(status);
        // A larger x for the amount means it sits to the right of the status.
        assertTrue(amount[0] > status[0]);
    }
}
