/*
 * Checks binding a new phone through settings. The old phone must first be proven with a texted
 * code, which opens the binding page. A new phone bound with its own code replaces the old one for
 * password sign-in. A phone that belongs to another account, or a code that does not match, is
 * refused and leaves the old phone in place. The bind button is only enabled while the code field
 * has text.
 */
package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dratavan.cutesound.ui.setting.SettingActivity;
import com.dratavan.cutesound.ui.setting.VerifyPhoneActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;
import testing.AppTest;

public class BinderPhoneActivityTest extends AppTest {

    /** Settings → phone binding → the code texted to the bound phone → the page that binds a new phone. */
    private static BinderPhoneActivity verifyOldPhone(String phone) {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rly_binder).performClick();
        // Peeking leaves the intent queued so the next line can take it.
        pumpUntil(() -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(VerifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class, next).setup().get();
        verify.findViewById(R.id.btn_get_code).performClick();
        pumpUntil(() -> AppServer.sentCode(phone) != null);
        ((EditText) verify.findViewById(R.id.et_code)).setText(AppServer.sentCode(phone));
        verify.findViewById(R.id.btn_verify).performClick();
        // Verification finishing is the sign the next page was started.
        pumpUntil(verify::isFinishing);
        return Robolectric.buildActivity(BinderPhoneActivity.class, shadowOf(verify).getNextStartedActivity()).setup().get();
    }

    /**
     * Fills both fields and presses bind; the result arrives later, so callers poll for it.
     */
    private static void bind(BinderPhoneActivity page, String phone, String code) {
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) page.findViewById(R.id.et_sms_code)).setText(code);
        page.findViewById(R.id.btn_binder_request).performClick();
    }

    @Test
    public void aNewPhoneBoundWithItsCodeReplacesTheOldOneForSignIn() {
        long uid = signIn("13900001301", "Binder");
        BinderPhoneActivity page = verifyOldPhone("13900001301");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900001302");
        page.findViewById(R.id.btn_get_code).performClick();
        pumpUntil(() -> AppServer.sentCode("13900001302") != null);
        bind(page, "13900001302", AppServer.sentCode("13900001302"));
        pumpUntil(page::isFinishing);
        // The cached login user already shows the new phone after binding.
        assertEquals("13900001302", UserModel.get().getCacheLoginUserInfo().getPhone());
        AuthModel.get().logout();
        // Signing in with the new phone and password 123456 must reach the same uid.
        await(AuthModel.get().login("13900001302", "123456"));
        assertEquals(uid, AuthModel.get().getCurrentUid());
    }

    @Test
    public void aPhoneOfAnotherAccountOrACodeSentElsewhereIsRefused() {
        // Creating this account first means its phone is taken when the second account tries to
        // bind it.
        signIn("13900001311");
        long uid = signIn("13900001312", "Binder");
        BinderPhoneActivity page = verifyOldPhone("13900001312");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900001311");
        page.findViewById(R.id.btn_get_code).performClick();
        pumpUntil(() -> AppServer.sentCode("13900001311") != null);
        bind(page, "13900001311", AppServer.sentCode("13900001311"));
        // Refused with the "phone already bound" toast even though the code is right.
        pumpUntil(() -> "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) page.findViewById(R.id.et_phone)).setText("13900001313");
        page.findViewById(R.id.btn_get_code).performClick();
        pumpUntil(() -> AppServer.sentCode("13900001313") != null);
        // Picks a code that cannot equal the sent one: 111111 if the sent code is 000000, else
        // 000000.
        bind(page, "13900001313", AppServer.sentCode("13900001313").equals("000000") ? "111111" : "000000");
        pumpUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        // The server still has the old phone after both refusals.
        assertEquals("13900001312", await(UserModel.get().requestUserInfo(uid)).getPhone());
        // The wrong code did not erase the code sent to that phone.
        assertNotNull(AppServer.sentCode("13900001313"));
    }

    @Test
    public void clearingTheCodeAgainDisablesTheBindButton() {
        signIn("13900001321", "Binder");
        BinderPhoneActivity page = verifyOldPhone("13900001321");
        ((EditText) page.findViewById(R.id.et_phone)).setText("13900001322");
        ((EditText) page.findViewById(R.id.et_sms_code)).setText("123456");
        // The button follows the fields: with both filled it is enabled, and emptying the code
        // disables it again.
        assertTrue(page.findViewById(R.id.btn_binder_request).isEnabled());
        ((EditText) page.findViewById(R.id.et_sms_code)).setText("");
        assertFalse(page.findViewById(R.id.btn_binder_request).isEnabled());
    }
}
