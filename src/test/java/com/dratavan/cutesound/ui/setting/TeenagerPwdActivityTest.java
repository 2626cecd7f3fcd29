/*
 * Turns teenager mode on and then off through TeenagerPwdActivity. The first screen takes a
 * password, asks for it again, clears the field on a mismatch and stays open until two entries
 * match. A second screen, opened once the mode is on, accepts only that password. The mode is read
 * from the user record, as 1 after the first screen and 0 after the second.
 */
package com.dratavan.cutesound.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.xchat_android_core.user.UserModel;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testing.AppTest;

public class TeenagerPwdActivityTest extends AppTest {

    @Test
    public void aPasswordTypedTwiceAlikeTurnsTheModeOnAndOnlyThatPasswordTurnsItOff() {
        long uid = signIn("13900000171", "Teen");
        TeenagerPwdActivity open = Robolectric.buildActivity(TeenagerPwdActivity.class).setup().get();
        EditText pwd = open.findViewById(R.id.et_pwd);
        pwd.setText("1234");
        // Four characters move the screen to the confirm step at once, with no waiting.
        assertEquals("请再次输入密码", ((TextView) open.findViewById(R.id.tv_title)).getText().toString());
        pwd.setText("5678");
        // A mismatched repeat clears the field at once and does not close the screen.
        assertEquals("", pwd.getText().toString());
        assertFalse(open.isFinishing());
        pwd.setText("1234");
        pumpUntil(open::isFinishing);
        assertEquals(1, await(UserModel.get().requestUserInfo(uid)).getSecurityMode());

        TeenagerPwdActivity close = Robolectric.buildActivity(TeenagerPwdActivity.class).setup().get();
        EditText again = close.findViewById(R.id.et_pwd);
        again.setText("0000");
        // Here the wrong password is cleared only after a wait, unlike the mismatch on the first
        // screen.
        pumpUntil(() -> again.getText().length() == 0);
        assertFalse(close.isFinishing());
        again.setText("1234");
        pumpUntil(close::isFinishing);
        // 0 is read back once the mode is off.
        assertEquals(0, await(UserModel.get().requestUserInfo(uid)).getSecurityMode());
    }
}
