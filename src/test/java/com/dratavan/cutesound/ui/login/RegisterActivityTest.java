/*
 * Registers phones through the registration form. fill logs out, types the phone, asks for a code
 * and waits until AppServer.sentCode returns the code issued for that phone; register types a code
 * and presses the button. Tests then check the sign-in that follows a success, or the toast and
 * the still-open form after a rejection.
 */
package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.widget.EditText;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;
import testing.AppTest;

public class RegisterActivityTest extends AppTest {

    /** Types the phone, asks for its code and types the password; returns the form. */
    private static RegisterActivity fill(String phone, String password) {
        // After logout no uid is current, so the zero checked after a rejected registration comes
        // from this form alone.
        AuthModel.get().logout();
        RegisterActivity page = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        page.findViewById(R.id.btn_get_code).performClick();
        // The code request is asynchronous; the password is typed only once a code is recorded for
        // this phone.
        pumpUntil(() -> AppServer.sentCode(phone) != null);
        ((EditText) page.findViewById(R.id.et_password)).setText(password);
        return page;
    }

    private static void register(RegisterActivity page, String code) {
        ((EditText) page.findViewById(R.id.et_code)).setText(code);
        page.findViewById(R.id.btn_register).performClick();
    }

    @Test
    public void aPhoneRegisteredWithItsCodeSignsInByThePasswordChosen() {
        RegisterActivity page = fill("13900001101", "abc123");
        register(page, AppServer.sentCode("13900001101"));
        pumpUntil(page::isFinishing);
        long uid = AuthModel.get().getCurrentUid();
        assertNotEquals(0, uid);
        AuthModel.get().logout();
        // A password one character off must fail with the server's message, so the chosen password
        // was stored and not just any password accepted.
        assertEquals("密码错误", awaitError(AuthModel.get().login("13900001101", "abc124")).getMessage());
        await(AuthModel.get().login("13900001101", "abc123"));
        assertEquals(uid, AuthModel.get().getCurrentUid());
    }

    @Test
    public void aWrongCodeOrATakenPhoneKeepsTheFormOpenWithTheReason() {
        RegisterActivity page = fill("13900001102", "abc123");
        // Picks a six-digit code that surely differs from the one sent: 111111 if the sent code is
        // 000000, otherwise 000000.
        register(page, AppServer.sentCode("13900001102").equals("000000") ? "111111" : "000000");
        pumpUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        assertEquals(0, AuthModel.get().getCurrentUid());

        // signIn registers this phone first, so the second form uses a correct code on a phone
        // that is already taken.
        signIn("13900001103");
        RegisterActivity taken = fill("13900001103", "abc123");
        register(taken, AppServer.sentCode("13900001103"));
        pumpUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(taken.isFinishing());
    }
}
