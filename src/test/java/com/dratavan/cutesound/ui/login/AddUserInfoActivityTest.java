/*
 * Checks the profile page that a phone new to the server reaches after signing in by code. The
 * helper drives a code sign-in while the home screen runs and takes the profile page from the
 * intents the home screen starts. A filled-in nick, gender and birth date are then saved, and the
 * page leads on to the label picker. A blank nick is refused locally, and leaving with the back
 * key signs the new account out.
 */
package com.dratavan.cutesound.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.code.CodeModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;
import testing.AppTest;

public class AddUserInfoActivityTest extends AppTest {

    /** A phone new to the server signs in by code while the home screen runs, which opens the profile page. */
    private static AddUserInfoActivity newAccountsProfilePage(String phone) {
        // A device has an ANDROID_ID, which the profile's device fields are worked out from (Robolectric's is unset).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Clears any signed-in state so the code sign-in below is treated as fresh.
        AuthModel.get().reset();
        MainActivity main = startMain();
        await(CodeModel.get().sendCode(phone, 1));
        await(AuthModel.get().codeLogin(phone, AppServer.sentCode(phone)));
        // One-slot array lets the polling lambda record the found intent.
        Intent[] open = new Intent[1];
        pumpUntil(() -> {
            // Drains started intents in order and keeps the first one for the profile page; others
            // are discarded.
            for (Intent next; open[0] == null && (next = shadowOf(main).getNextStartedActivity()) != null; )
                if (next.getComponent().getClassName().equals(AddUserInfoActivity.class.getName())) open[0] = next;
            return open[0] != null;
        });
        return Robolectric.buildActivity(AddUserInfoActivity.class, open[0]).setup().get();
    }

    @Test
    public void theProfileFilledInAfterSignUpIsKeptAndLeadsToTheLabels() {
        AddUserInfoActivity page = newAccountsProfilePage("13900001401");
        ((EditText) page.findViewById(R.id.et_nick)).setText("Newcomer");
        // The female button is expected to save gender 2.
        page.findViewById(R.id.btn_female).performClick();
        // The birth date is left at whatever the page shows and must be saved unchanged.
        String birth = ((TextView) page.findViewById(R.id.tv_birth)).getText().toString();
        page.findViewById(R.id.ok_btn).performClick();
        pumpUntil(page::isFinishing);
        assertEquals(AddPersonalizedLabelActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        UserInfo kept = await(UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()));
        assertEquals("Newcomer", kept.getNick());
        assertEquals(2, kept.getGender());
        assertEquals(birth, kept.getBirthStr());
    }

    @Test
    public void anEmptyNickIsNotSentAndLeavingThePageSignsOut() {
        AddUserInfoActivity page = newAccountsProfilePage("13900001402");
        long uid = AuthModel.get().getCurrentUid();
        ((EditText) page.findViewById(R.id.et_nick)).setText("  ");
        // A nick of only spaces counts as empty: the "please enter a nickname" toast shows and
        // nothing is sent.
        page.findViewById(R.id.ok_btn).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // The server still holds an empty nick, proving no update went out.
        assertEquals("", await(UserModel.get().requestUserInfo(uid)).getNick());

        // Back on this page signs out, so the current uid drops to 0.
        page.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        assertEquals(0, AuthModel.get().getCurrentUid());
    }
}
