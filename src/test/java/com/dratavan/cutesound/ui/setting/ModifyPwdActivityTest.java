/*
 * Changes the login password from the settings page. openFromSettings clicks the login password
 * row and builds ModifyPwdActivity from the intent settings started, and submit fills the current,
 * new and repeated fields and presses commit. The tests take 123456 as the password signIn gave
 * the account. Each test ends by logging out and logging in again to see which password the server
 * now accepts.
 */
package com.dratavan.cutesound.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.dratavan.cutesound.ui.widget.SuperEditText;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import testing.AppTest;

public class ModifyPwdActivityTest extends AppTest {

    /** The login password row of the settings page. */
    private static ModifyPwdActivity openFromSettings() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.rly_login_pwd).performClick();
        return Robolectric.buildActivity(ModifyPwdActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
    }

    private static void submit(ModifyPwdActivity page, String current, String fresh, String again) {
        ((SuperEditText) page.findViewById(R.id.ed_current_pwd)).getEditText().setText(current);
        ((SuperEditText) page.findViewById(R.id.ed_pwd)).getEditText().setText(fresh);
        ((SuperEditText) page.findViewById(R.id.ed_sure_pwd)).getEditText().setText(again);
        page.findViewById(R.id.btn_commit).performClick();
    }

    @Test
    public void aNewLoginPasswordSetInSettingsReplacesTheOldOne() {
        long uid = signIn("13900002401", "Changer");
        ModifyPwdActivity page = openFromSettings();
        submit(page, "123456", "abc789", "abc789");
        // The page closes once the change is done; logging out before that could race the request.
        pumpUntil(page::isFinishing);
        AuthModel.get().logout();
        assertEquals("密码错误", awaitError(AuthModel.get().login("13900002401", "123456")).getMessage());
        await(AuthModel.get().login("13900002401", "abc789"));
        assertEquals(uid, AuthModel.get().getCurrentUid());
    }

    @Test
    public void mismatchedNewPasswordsOrAWrongCurrentOneChangeNothing() {
        long uid = signIn("13900002402", "Keeper");
        ModifyPwdActivity page = openFromSettings();
        submit(page, "123456", "abc789", "abc780");
        // Checked with no waiting, so the mismatch is caught on the page before any request is
        // sent.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // The same page gets a second try with matching new passwords, so this time only a wrong
        // current password can stop it.
        submit(page, "654321", "abc789", "abc789");
        pumpUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        AuthModel.get().logout();
        // Logging in with the first password still works, so neither try changed it.
        await(AuthModel.get().login("13900002402", "123456"));
        assertEquals(uid, AuthModel.get().getCurrentUid());
    }
}
