/*
 * Checks code sign-in from the code page. The helper signs out, ticks the checkbox, enters a phone
 * and asks for a code. It then builds the code page from the started intent and waits until the
 * server has sent a code. The right code signs in by being typed alone, with no submit button. A
 * wrong code, a code replaced by a resend, and a code already used are all refused.
 */
package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.EditText;

import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import testing.AppTest;

public class InputCodeActivityTest extends AppTest {

    /** Asks for a code on the sign-in screen as a user does; returns the code page once the phone got its code. */
    private static InputCodeActivity openCodePage(String phone) {
        AuthModel.get().logout();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        // The page is built before the code arrives; the wait below ensures one was sent.
        InputCodeActivity page = Robolectric.buildActivity(InputCodeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        pumpUntil(() -> AppServer.sentCode(phone) != null);
        return page;
    }

    @Test
    public void theCodeTextedToThePhoneSignsItIn() {
        InputCodeActivity page = openCodePage("13900001001");
        ((EditText) page.findViewById(R.id.pin_input)).setText(AppServer.sentCode("13900001001"));
        // Typing the full code submits it, and finishing marks a successful sign-in.
        pumpUntil(page::isFinishing);
        assertNotEquals(0, AuthModel.get().getCurrentUid());
        assertEquals("13900001001", await(UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid())).getPhone());
    }

    @Test
    public void aWrongOrReplacedCodeIsRefusedAndAUsedCodeDoesNotSignInAgain() {
        InputCodeActivity page = openCodePage("13900001002");
        String first = AppServer.sentCode("13900001002");
        EditText pin = page.findViewById(R.id.pin_input);
        // Guaranteed wrong: 111111 if the real code is 000000, else 000000.
        pin.setText(first.equals("000000") ? "111111" : "000000");
        pumpUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Lets 60 seconds of scheduled main-thread work run before asking for a code again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        page.findViewById(R.id.tv_get_code).performClick();
        // Waits until the server's stored code for the phone changes.
        pumpUntil(() -> !first.equals(AppServer.sentCode("13900001002")));
        String second = AppServer.sentCode("13900001002");
        // Clears the earlier toast so the next poll only sees a fresh one.
        ShadowToast.reset();
        // The first code was right before the resend but is now refused.
        pin.setText(first);
        pumpUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        assertEquals(0, AuthModel.get().getCurrentUid());

        pin.setText(second);
        pumpUntil(page::isFinishing);
        AuthModel.get().logout();
        // After signing out, reusing the second code fails with the wrong-code error.
        assertEquals("验证码错误", awaitError(AuthModel.get().codeLogin("13900001002", second)).getMessage());
        assertEquals(0, AuthModel.get().getCurrentUid());
    }
}
