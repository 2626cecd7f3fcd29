/*
 * Robolectric tests of the one-to-one chat screen. The first test sends a line as one account,
 * then, signed in as the other, checks the message tab row (name, last line, unread count) and the
 * chat opened from that row. The second test checks that clearing history from the settings of a
 * new chat leaves the list of an already destroyed chat unchanged. Chats are started directly from
 * an intent carrying the partner's account and the common one-to-one customization.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.MainActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import testing.AppTest;

public class NimP2PMessageActivityTest extends AppTest {

    @Test
    public void aLineTypedInTheChatShowsInTheOthersMessageTabAndChat() {
        signIn("13900000201", "Ann");
        long ben = signIn("13900000202", "Ben");
        signIn("13900000201");
        Activity chat = Robolectric.buildActivity(NimP2PMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), NimP2PMessageActivity.class)
                .putExtra("account", String.valueOf(ben)).putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization)).setup().get();
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("hi Ben");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        // An empty input box after the tap is taken as the sign that the line was sent.
        pumpUntil(() -> ((EditText) chat.findViewById(R.id.editTextMessage)).length() == 0);

        signIn("13900000202");
        MainActivity main = startMain();
        ((ViewGroup) main.findViewById(R.id.main_tab_layout)).getChildAt(2).performClick();
        // Waits for exactly one row, since the only conversation Ben has is the one with Ann.
        pumpUntil(() -> main.findViewById(R.id.recent_list) != null && ((RecyclerView) main.findViewById(R.id.recent_list)).getChildCount() == 1);
        ViewGroup row = (ViewGroup) ((RecyclerView) main.findViewById(R.id.recent_list)).getChildAt(0);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.recent_name)).getText().toString());
        assertEquals("hi Ben", ((TextView) row.findViewById(R.id.recent_content)).getText().toString());
        // The unread badge reads 1 for the single line not yet seen.
        assertEquals("1", ((TextView) row.findViewById(R.id.recent_unread)).getText().toString());

        row.performClick();
        // The row tap records the chat intent, and building the chat from it shows the line on the
        // receiver's side.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecyclerView lines = Robolectric.buildActivity(NimP2PMessageActivity.class, next).setup().get().findViewById(R.id.messageListView);
        pumpUntil(() -> lines.getChildCount() > 0);
        TextView first = lines.getChildAt(0).findViewById(R.id.nim_message_item_text_body);
        assertEquals("hi Ben", first.getText().toString());
    }

    @Test
    public void aClosedChatKeepsItsLinesWhenTheHistoryIsClearedFromAnotherChat() {
        long kim = signIn("13900000203", "Kim");
        signIn("13900000204", "Lou");
        // toKim is reused for both chats so that the closed chat and the later one point at the
        // same conversation.
        Intent toKim = new Intent(RuntimeEnvironment.getApplication(), NimP2PMessageActivity.class)
                .putExtra("account", String.valueOf(kim)).putExtra("customization", NimUIKitImpl.commonP2PSessionCustomization);
        ActivityController<NimP2PMessageActivity> closed = Robolectric.buildActivity(NimP2PMessageActivity.class, toKim).setup();
        ((EditText) closed.get().findViewById(R.id.editTextMessage)).setText("hi Kim");
        closed.get().findViewById(R.id.buttonSendMessage).performClick();
        RecyclerView closedLines = closed.get().findViewById(R.id.messageListView);
        pumpUntil(() -> ((EditText) closed.get().findViewById(R.id.editTextMessage)).length() == 0);
        // Records how many lines the first chat showed before it was destroyed; the final
        // assertion compares against this count.
        int shown = closedLines.getAdapter().getItemCount();
        assertNotEquals(0, shown);
        // Runs the first chat through pause, stop and destroy, so it is closed before the history
        // is cleared.
        closed.pause().stop().destroy();

        // A second chat with Kim opens the settings through iv_add_black_list, and the settings
        // screen is built from the started intent.
        Robolectric.buildActivity(NimP2PMessageActivity.class, toKim).setup().get().findViewById(R.id.iv_add_black_list).performClick();
        Activity settings = Robolectric.buildActivity(ChatSettingActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.layout_history).performClick();
        // Confirming the dialog clears the history, and settle runs before the count is compared.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        settle();
        assertEquals(shown, closedLines.getAdapter().getItemCount());
    }
}
