/*
 * Exercises the third tab of the main screen, the recent conversation list, with unread counts
 * from the IM SDK's MsgService. Each test signs in a receiver, has two other users each send one
 * text message to the receiver's uid, then signs the receiver back in and opens the main screen.
 * One test presses the clear icon and checks that every row loses its unread mark and the total
 * unread count drops from 2 to 0. The other opens one conversation and checks that the tab badge
 * goes from 2 to 1.
 */
package com.dratavan.cutesound.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.MainActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

public class MsgFragment2Test extends AppTest {

    @Test
    public void theClearIconOfTheMessageTabMarksEveryConversationRead() {
        long ben = signIn("13900000331", "Ben");
        for (String phone : new String[]{"13900000332", "13900000333"}) {
            // substring(9) keeps the last two digits, so the senders are named Fan32 and Fan33;
            // each one is signed in before sending, so the message comes from that user.
            signIn(phone, "Fan" + phone.substring(9));
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(String.valueOf(ben), SessionTypeEnum.P2P, "hi"), false);
        }
        // The one-argument signIn returns to the existing account, which now has two unread
        // conversations.
        signIn("13900000331");
        MainActivity main = startMain();
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(2).performClick();
        // recent_list exists only once the tab's fragment view is created, so it is checked for
        // null before its rows are counted.
        pumpUntil(() -> main.findViewById(R.id.recent_list) != null && ((RecyclerView) main.findViewById(R.id.recent_list)).getChildCount() == 2);
        RecyclerView rows = main.findViewById(R.id.recent_list);
        // Sets the starting count, so the drop to zero below comes from the two sent messages.
        assertEquals(2, NIMClient.getService(MsgService.class).getTotalUnreadCount());

        main.findViewById(R.id.home_msg_clear).performClick();
        // Only the first row is polled; once it has updated, the second row is expected to be
        // hidden as well.
        pumpUntil(() -> rows.getChildAt(0).findViewById(R.id.recent_unread).getVisibility() == View.GONE);
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.recent_unread).getVisibility());
        assertEquals(0, NIMClient.getService(MsgService.class).getTotalUnreadCount());
        // Clearing the unread marks leaves the message text in the row.
        assertEquals("hi", ((TextView) rows.getChildAt(0).findViewById(R.id.recent_content)).getText().toString());
    }

    @Test
    public void readingOneOfTwoUnreadConversationsLowersTheMessageTabsBadge() {
        long cat = signIn("13900000334", "Cat");
        for (String phone : new String[]{"13900000335", "13900000336"}) {
            signIn(phone, "Pal" + phone.substring(9));
            NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage(String.valueOf(cat), SessionTypeEnum.P2P, "hey"), false);
        }
        signIn("13900000334");
        MainActivity main = startMain();
        ViewGroup messageTab = (ViewGroup) ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(2);
        // The badge is the tab's second child; it reads 2 once both unread conversations are
        // counted.
        TextView badge = (TextView) messageTab.getChildAt(1);
        pumpUntil(() -> "2".contentEquals(badge.getText()));

        messageTab.performClick();
        pumpUntil(() -> main.findViewById(R.id.recent_list) != null && ((RecyclerView) main.findViewById(R.id.recent_list)).getChildCount() == 2);
        settle();   // the badge's updates for the tab just opened are in: none of them lands after the read's
        ((RecyclerView) main.findViewById(R.id.recent_list)).getChildAt(0).performClick();
        // The row click only queues the chat activity's intent, so the activity is built from that
        // intent to actually open the conversation.
        Robolectric.buildActivity(NimP2PMessageActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Two unread conversations less the one opened leaves 1, and the badge stays visible
        // because it is not zero.
        pumpUntil(() -> "1".contentEquals(badge.getText()));
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
