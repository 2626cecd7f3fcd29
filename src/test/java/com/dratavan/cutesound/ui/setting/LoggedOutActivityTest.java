/*
 * Walks through closing an account across three screens: rules, code input and notice.
 * StartedScreens starts each screen from the intent the previous one started. The leaving account
 * first gives its gold to the other account, enters the code AppServer sent to its phone, and must
 * then reach the notice about the delay. Signing in with the same phone afterwards must return the
 * same uid.
 */
package com.dratavan.cutesound.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dratavan.xchat_android_core.gift.GiftModel;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;

import stubs.server.AppServer;
import testing.AppTest;
import testing.StartedScreens;

public class LoggedOutActivityTest extends AppTest {
    private final StartedScreens screens = new StartedScreens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    @Test
    public void closingAnAccountWithNoBalanceEndsOnTheNoticeOfItsDelayAndSigningInAgainKeepsTheAccount() {
        long heir = signIn("13817000011", "Heir");
        long uid = signIn("13817000012", "Leaver");
        await(GiftModel.get().sendPersonalGift(1, heir, 1000, "", false, "1"));   // spends the welcome gold

        // Started with a null intent, so the rules screen gets no extras.
        LoggedOutActivity rules = screens.start(LoggedOutActivity.class, null);
        // The close button is enabled only after the page has loaded, so the click waits for that.
        pumpUntil(() -> rules.findViewById(R.id.tv_logged_out).isEnabled());
        rules.findViewById(R.id.tv_logged_out).performClick();
        LoggedOutInputCodeActivity input = screens.start(LoggedOutInputCodeActivity.class, shadowOf(rules).getNextStartedActivity());
        pumpUntil(() -> AppServer.sentCode("13817000012") != null);
        ((EditText) input.findViewById(R.id.gpv_code)).setText(AppServer.sentCode("13817000012"));
        input.findViewById(R.id.tv_next).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity can
        // still take it on the next line.
        pumpUntil(() -> shadowOf(input).peekNextStartedActivity() != null);
        NotifyLoggedOutActivity notice = screens.start(NotifyLoggedOutActivity.class, shadowOf(input).getNextStartedActivity());
        assertEquals("申请注销后，7天内未登录即可完成畅玩账号注销。", ((TextView) notice.findViewById(R.id.tv_tips_01)).getText().toString());
        assertTrue(((TextView) notice.findViewById(R.id.tv_tips_time)).getText().toString().startsWith("预计注销成功日期"));

        // signIn with a phone already used returns that account's uid, so an equal uid means the
        // account was kept.
        assertEquals(uid, signIn("13817000012"));
    }
}
