/*
 * Robolectric tests of how messages from system accounts appear in the message tab and on the
 * notice screen. noticeFrom sends a text as a system account by swapping LocalIm's current account
 * around the send. tapRowOf opens the main screen's message tab, taps the row with a given name
 * and returns the intent that tap started. The tests build the screen from that intent and check
 * its title, its lines, unread counts and where its controls lead. shows searches a view tree
 * depth-first for a TextView with exactly the given text.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.dratavan.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.dratavan.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.netease.nimlib.sdk.LocalIm;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

public class NimNotifyMessageActivityTest extends AppTest {
    /**
     * Account ids used as senders: the system notice account, the family secretary and the
     * secretary.
     */
    private static final String NOTICES = "9036177", FAMILY_SECRETARY = "9049325", SECRETARY = "9036174";

    /** A system account sends the user a line, as the IM server does on the app's server's behalf. */
    private static void noticeFrom(String system, String to, String text) {
        String user = LocalIm.account;
        // The line is sent while LocalIm.account is the system account, so it is recorded as
        // coming from that account; the user's account is put back right after.
        LocalIm.account = system;
        LocalIm.send(MessageBuilder.createTextMessage(to, SessionTypeEnum.P2P, text));
        LocalIm.account = user;
    }

    /** Opens the message tab and taps the row showing the given name; returns the screen it starts. */
    private static Intent tapRowOf(String name) {
        MainActivity main = startMain();
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(2).performClick();
        // The list is looked up inside the wait because it may not exist until the tab is shown,
        // and it must hold at least one row.
        pumpUntil(() -> main.findViewById(R.id.recent_list) != null && ((RecyclerView) main.findViewById(R.id.recent_list)).getChildCount() > 0);
        RecyclerView rows = main.findViewById(R.id.recent_list);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every row whose name matches is clicked, not just the first, and only rows currently
            // laid out are checked.
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.recent_name)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static boolean shows(View view, String text) {
        // Matches the whole text, not a substring; on any branch, a view that is neither a
        // matching TextView nor a group ends the search.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aSecretaryNoticeInTheMessageTabIsNamedAndOpensTheNoticeScreenWithTheNotice() {
        String user = String.valueOf(signIn("13900000311", "Noa"));
        // The secretary's line shows up in the user's message tab as a row named for the
        // secretary.
        noticeFrom(SECRETARY, user, "welcome aboard");

        Intent next = tapRowOf("小秘书");
        assertEquals(NimNotifyMessageActivity.class.getName(), next.getComponent().getClassName());
        // The notice screen is built from the row's intent so that it gets the same extras.
        NimNotifyMessageActivity screen = Robolectric.buildActivity(NimNotifyMessageActivity.class, next).setup().get();
        assertTrue(shows(screen.findViewById(R.id.title_bar), "小秘书"));
        RecyclerView lines = screen.findViewById(R.id.messageListView);
        pumpUntil(() -> lines.getChildCount() > 0);
        assertEquals("welcome aboard", ((TextView) lines.getChildAt(0).findViewById(R.id.nim_message_item_text_body)).getText().toString());
    }

    @Test
    public void theSystemNoticeScreenClearsNoticesAndSecretaryUnreadAndItsIconOpensTheSecretary() {
        String user = String.valueOf(signIn("13900000312", "Ola"));
        // One line comes from each of the three system accounts, leaving each with an unread count
        // of 1.
        noticeFrom(NOTICES, user, "rules changed");
        noticeFrom(SECRETARY, user, "hello");
        noticeFrom(FAMILY_SECRETARY, user, "family news");
        MsgService msg = NIMClient.getService(MsgService.class);

        Intent next = tapRowOf("系统通知");
        // The notices row starts the screen with enterType 0, while the secretary icon later uses
        // 2.
        assertEquals(0, next.getIntExtra("enterType", -1));
        NimNotifyMessageActivity screen = Robolectric.buildActivity(NimNotifyMessageActivity.class, next).setup().get();
        assertTrue(shows(screen.findViewById(R.id.title_bar), "系统消息"));
        // Opening the notices screen clears unread for the notices and secretary accounts but
        // leaves the family secretary's single unread line.
        assertEquals(0, msg.queryRecentContact(NOTICES, SessionTypeEnum.P2P).getUnreadCount());
        assertEquals(0, msg.queryRecentContact(SECRETARY, SessionTypeEnum.P2P).getUnreadCount());
        assertEquals(1, msg.queryRecentContact(FAMILY_SECRETARY, SessionTypeEnum.P2P).getUnreadCount());

        screen.findViewById(R.id.iv_xms).performClick();
        Intent secretary = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SECRETARY, secretary.getStringExtra("account"));
        assertEquals(2, secretary.getIntExtra("enterType", -1));
    }

    @Test
    public void aSystemNoticeLinkingToTheHallOpensThePublicChatHall() {
        String user = String.valueOf(signIn("13900000313", "Pia"));
        ErbanSysMsgInfo info = new ErbanSysMsgInfo();
        // Builds a system message that carries a router type and layout text; its tap is expected
        // to lead to the public chat hall.
        info.setRouterType(15);
        info.setLayout("come and talk in the hall");
        SysMsgAttachment link = new SysMsgAttachment(1);
        link.setErbanSysMsgInfo(info);
        // Uses the same account swap as noticeFrom, written out here because this line is a custom
        // message with an attachment.
        LocalIm.account = NOTICES;
        LocalIm.send(MessageBuilder.createCustomMessage(user, SessionTypeEnum.P2P, "hall", link));
        LocalIm.account = user;

        NimNotifyMessageActivity screen = Robolectric.buildActivity(NimNotifyMessageActivity.class, tapRowOf("系统通知")).setup().get();
        RecyclerView lines = screen.findViewById(R.id.messageListView);
        pumpUntil(() -> lines.getChildCount() > 0);
        assertEquals("come and talk in the hall", ((TextView) lines.getChildAt(0).findViewById(R.id.card_content)).getText().toString());
        // The tap goes to message_item_content, the card's tap target, rather than to the whole
        // row.
        lines.getChildAt(0).findViewById(R.id.message_item_content).performClick();
        Intent hall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PublicChatHallHomeActivity.class.getName(), hall.getComponent().getClassName());
        // The hall screen is also built from the intent, so an exception during its setup fails
        // the test.
        Robolectric.buildActivity(PublicChatHallHomeActivity.class, hall).setup();
    }
}
