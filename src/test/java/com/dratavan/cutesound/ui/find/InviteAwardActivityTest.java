/*
 * Robolectric test of the invite page. After signing in, it waits until the invite code text is
 * filled, taps the copy control and checks that the clipboard holds exactly that code. It then
 * signs in as a second account and opens a fresh page, which must show a different code, so the
 * code follows the user and not the screen.
 */
package com.dratavan.cutesound.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import testing.AppTest;

public class InviteAwardActivityTest extends AppTest {

    @Test
    public void theInvitePageShowsTheUsersOwnShareCodeAndCopiesIt() {
        signIn("13900002001", "Inviter");
        InviteAwardActivity page = Robolectric.buildActivity(InviteAwardActivity.class).setup().get();
        TextView code = page.findViewById(R.id.tv_invite_code);
        pumpUntil(() -> code.length() > 0);
        page.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item is compared with the text shown on screen rather than with a
        // fixed value, because the code depends on who is signed in.
        assertEquals(code.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        signIn("13900002002", "Other");
        InviteAwardActivity other = Robolectric.buildActivity(InviteAwardActivity.class).setup().get();
        TextView otherCode = other.findViewById(R.id.tv_invite_code);
        pumpUntil(() -> otherCode.length() > 0);
        assertNotEquals(code.getText().toString(), otherCode.getText().toString());
    }
}
