/*
 * Binds an Alipay account from the settings screen with an SMS code and checks both success and
 * failure. openWithCode taps the settings row, builds the bind page from the intent it started,
 * and requests a code. It then waits until AppServer has recorded a code for the phone. fill
 * enters the account, name and code and submits, so each call is one attempt. Success must finish
 * the page and show "account(name)" in settings. A missing name or wrong code must leave the page
 * open and the server record empty.
 */
package com.dratavan.cutesound.ui.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.xchat_android_core.withdraw.WithdrawModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;
import testing.AppTest;

public class BinderAlipayActivityTest extends AppTest {

    /** Opens the Alipay binding from the settings row and has a code texted to the bound phone. */
    private static BinderAlipayActivity openWithCode(SettingActivity setting, String phone) {
        setting.findViewById(R.id.rly_alipay_binder).performClick();
        // Building from the intent settings started keeps any extras the settings row put on it.
        BinderAlipayActivity page = Robolectric.buildActivity(BinderAlipayActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.btn_get_code).performClick();
        // The code goes to the signed-in account's own phone, so callers pass that same number.
        pumpUntil(() -> AppServer.sentCode(phone) != null);
        return page;
    }

    private static void fill(BinderAlipayActivity page, String account, String name, String code) {
        ((EditText) page.findViewById(R.id.et_alipay_account)).setText(account);
        ((EditText) page.findViewById(R.id.et_alipay_name)).setText(name);
        ((EditText) page.findViewById(R.id.et_sms_code)).setText(code);
        page.findViewById(R.id.btn_binder).performClick();
    }

    @Test
    public void anAccountBoundWithTheTextedCodeShowsInSettings() {
        signIn("13900001601", "Payee");
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class).setup();
        BinderAlipayActivity page = openWithCode(settings.get(), "13900001601");
        // The real code AppServer recorded is used, so this attempt should succeed.
        fill(page, "payee@example.com", "张三", AppServer.sentCode("13900001601"));
        pumpUntil(page::isFinishing);
        // Settings is paused and resumed after the page finishes, and only then is its label
        // checked.
        settings.pause().resume();
        TextView account = settings.get().findViewById(R.id.label_text1);
        pumpUntil(() -> account.getText().toString().equals("payee@example.com(张三)"));
    }

    @Test
    public void aMissingNameOrAWrongCodeBindsNothing() {
        long uid = signIn("13900001602", "Payee");
        BinderAlipayActivity page = openWithCode(Robolectric.buildActivity(SettingActivity.class).setup().get(), "13900001602");
        String code = AppServer.sentCode("13900001602");
        fill(page, "payee@example.com", "", code);
        // The empty-name check is asserted without pumping, so its toast is already shown when the
        // click returns.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Picks a code sure to differ from the real one: 111111 if the real one is 000000,
        // otherwise 000000.
        fill(page, "payee@example.com", "张三", code.equals("000000") ? "111111" : "000000");
        pumpUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        // The server's record keeps an empty alipayAccount after both failed attempts.
        assertEquals("", await(WithdrawModel.get().getWithdrawUserInfo(uid)).alipayAccount);
    }
}
