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
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubs.server.AppServer;
import testing.AppTest;

public class LoggedOutActivityTest extends AppTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    @Test
    public void closingAnAccountWithNoBalanceEndsOnTheNoticeOfItsDelayAndSigningInAgainKeepsTheAccount() {
        long heir = signIn("13817000011", "Heir");
        long uid = signIn("13817000012", "Leaver");
        await(GiftModel.get().sendPersonalGift(1, heir, 1000, "", false, "1"));   // spends the welcome gold

        LoggedOutActivity rules = open(LoggedOutActivity.class, null);
        pumpUntil(() -> rules.findViewById(R.id.tv_logged_out).isEnabled());
        rules.findViewById(R.id.tv_logged_out).performClick();
        LoggedOutInputCodeActivity input = open(LoggedOutInputCodeActivity.class, shadowOf(rules).getNextStartedActivity());
        pumpUntil(() -> AppServer.sentCode("13817000012") != null);
        ((EditText) input.findViewById(R.id.gpv_code)).setText(AppServer.sentCode("13817000012"));
        input.findViewById(R.id.tv_next).performClick();
        pumpUntil(() -> shadowOf(input).peekNextStartedActivity() != null);
        NotifyLoggedOutActivity notice = open(NotifyLoggedOutActivity.class, shadowOf(input).getNextStartedActivity());
        assertEquals("申请注销后，7天内未登录即可完成畅玩账号注销。", ((TextView) notice.findViewById(R.id.tv_tips_01)).getText().toString());
        assertTrue(((TextView) notice.findViewById(R.id.tv_tips_time)).getText().toString().startsWith("预计注销成功日期"));

        assertEquals(uid, signIn("13817000012"));
    }
}
