/*
 * Checks that the password form of the sign-in screen refuses a wrong password. It also checks the
 * message for an account that has never set one. The helper signs out, switches to the password
 * form, fills phone and password, ticks the checkbox and submits. Each case waits for its toast
 * and expects the screen to stay open with no one signed in.
 */
package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.EditText;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;
import testing.AppTest;

public class LoginActivityTest extends AppTest {

    /** Signs in on the password form of the sign-in screen; returns the screen. */
    private static LoginActivity passwordSignIn(String phone, String password) {
        AuthModel.get().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the screen to the password form before filling it.
        login.findViewById(R.id.tv_switch_login).performClick();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The same button that asks for a code submits the password form.
        login.findViewById(R.id.tv_get_code).performClick();
        return login;
    }

    @Test
    public void aWrongPasswordOrOneNeverSetDoesNotSignIn() {
        // Creates an account whose password is not abc999.
        signIn("13900002501");
        LoginActivity wrong = passwordSignIn("13900002501", "abc999");
        // Waits for the wrong-password toast.
        pumpUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
        assertEquals(0, AuthModel.get().getCurrentUid());

        await(CodeModel.get().sendCode("13900002502", 1));
        // An account made by code sign-in only, so it has no password.
        await(AuthModel.get().codeLogin("13900002502", AppServer.sentCode("13900002502")));
        LoginActivity unset = passwordSignIn("13900002502", "abc999");
        // The toast says the account has no password and asks for a code sign-in instead.
        pumpUntil(() -> "该账号未设置密码，请使用验证码登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(unset.isFinishing());
        assertEquals(0, AuthModel.get().getCurrentUid());
    }
}
