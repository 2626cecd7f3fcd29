/*
 * Checks the forgotten-password page reached from the sign-in screen's link. The helper signs out,
 * follows the link, enters the phone and waits for the code. A reset with the texted code and
 * matching passwords makes the old password fail. A mismatch or a wrong code keeps the old
 * password working.
 */
package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;
import testing.AppTest;

public class ForgetPassWordActivityTest extends AppTest {

    /** Opens the reset page from the sign-in screen's link and asks for a code for the phone. */
    private static ForgetPassWordActivity openAndGetCode(String phone) {
        // Signs out first so the sign-in screen is in its signed-out state.
        AuthModel.get().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPassWordActivity page = Robolectric.buildActivity(ForgetPassWordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) page.findViewById(R.id.et_phone)).setText(phone);
        page.findViewById(R.id.tv_getCode).performClick();
        pumpUntil(() -> AppServer.sentCode(phone) != null);
        return page;
    }

    /**
     * Fills code, new password and confirmation, then presses finish; callers poll for the
     * outcome.
     */
    private static void fill(ForgetPassWordActivity page, String code, String password, String confirm) {
        ((EditText) page.findViewById(R.id.et_code)).setText(code);
        ((EditText) page.findViewById(R.id.et_password)).setText(password);
        ((EditText) page.findViewById(R.id.et_confirm_password)).setText(confirm);
        page.findViewById(R.id.btn_finish).performClick();
    }

    @Test
    public void aPasswordResetWithTheTextedCodeReplacesTheOldOne() {
        long uid = signIn("13900001201");
        ForgetPassWordActivity page = openAndGetCode("13900001201");
        fill(page, AppServer.sentCode("13900001201"), "abc456", "abc456");
        pumpUntil(page::isFinishing);
        // The old password 123456 now fails with the wrong-password error, and only the new one
        // signs in.
        assertEquals("密码错误", awaitError(AuthModel.get().login("13900001201", "123456")).getMessage());
        await(AuthModel.get().login("13900001201", "abc456"));
        assertEquals(uid, AuthModel.get().getCurrentUid());
    }

    @Test
    public void mismatchedPasswordsOrAWrongCodeLeaveTheOldPassword() {
        long uid = signIn("13900001202");
        ForgetPassWordActivity page = openAndGetCode("13900001202");
        String code = AppServer.sentCode("13900001202");
        fill(page, code, "abc456", "abc457");
        // Checked at once without polling, so the mismatch is caught on the page before any
        // request.
        assertEquals("两次密码输入不一致！", ShadowToast.getTextOfLatestToast());
        // A code chosen to differ from the sent one, with matching passwords.
        fill(page, code.equals("000000") ? "111111" : "000000", "abc456", "abc456");
        pumpUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        // The original password still signs in, so neither attempt changed it.
        await(AuthModel.get().login("13900001202", "123456"));
        assertEquals(uid, AuthModel.get().getCurrentUid());
    }
}
