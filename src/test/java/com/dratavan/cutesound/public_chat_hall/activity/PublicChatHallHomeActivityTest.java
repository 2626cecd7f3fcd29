/*
 * Tests sending lines in the public chat hall. The first test types a line, sends it, and checks
 * that the list grows by one, the input empties and the sender's history returns the line. The
 * second test picks a mention through an AitFriendsEvent before typing, checks the combined text
 * in the history, and then has the mentioned user open the hall and find the line.
 */
package com.dratavan.cutesound.public_chat_hall.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.chat.event.AitFriendsEvent;
import com.dratavan.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.tiaopi.live.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import testing.AppTest;

public class PublicChatHallHomeActivityTest extends AppTest {

    @Test
    public void aLineSentInTheHallShowsThereAndInTheSendersHistory() throws Exception {
        signIn("13900000101", "Talker");
        settle();   // the start-up configuration says where the hall is
        PublicChatHallHomeActivity hall = Robolectric.buildActivity(PublicChatHallHomeActivity.class).setup().get();
        RecyclerView lines = hall.findViewById(R.id.hall_messages);
        // The count is read before sending, so the check below looks for exactly one more line
        // rather than a fixed total.
        int before = lines.getAdapter().getItemCount();
        ((EditText) hall.findViewById(R.id.hall_input)).setText("hello hall");
        hall.findViewById(R.id.hall_send).performClick();

        // Checked right after the click with no waiting, so the line is added and the input
        // cleared within the click itself.
        assertEquals(before + 1, lines.getAdapter().getItemCount());
        assertEquals("", ((EditText) hall.findViewById(R.id.hall_input)).getText().toString());
        Thread.sleep(5); // the history holds lines older than the moment it is asked for
        // The first entry of the history returned for the signed-in sender is the line just sent.
        assertEquals("hello hall", await(PublicChatHallModel.get().getSentHistoryMessage(1)).getData().get(0).getContent());
    }

    @Test
    public void anAtLineIsInTheSendersHistoryAndShowsToWhoeverOpensTheHallLater() throws Exception {
        long bob = signIn("13841000011", "Hall Bob");
        signIn("13841000012", "Hall Alice");
        settle();
        ActivityController<PublicChatHallHomeActivity> alice = Robolectric.buildActivity(PublicChatHallHomeActivity.class).setup();
        // The event picks Hall Bob by name and uid, as the picker would; text appended after it
        // follows the mention, giving @Hall Bob see you.
        EventBus.getDefault().post(new AitFriendsEvent(Collections.singletonList("Hall Bob"), Collections.singletonList(String.valueOf(bob))));
        ((EditText) alice.get().findViewById(R.id.hall_input)).append("see you");
        alice.get().findViewById(R.id.hall_send).performClick();
        // Alice's screen is torn down before Bob signs in.
        alice.pause().stop().destroy();
        Thread.sleep(5);
        assertEquals("@Hall Bob see you", await(PublicChatHallModel.get().getSentHistoryMessage(1)).getData().get(0).getContent());

        signIn("13841000011");
        RecyclerView lines = Robolectric.buildActivity(PublicChatHallHomeActivity.class).setup().get().findViewById(R.id.hall_messages);
        // Bob's newly opened hall screen finds the line among the lines it loads.
        pumpUntil(() -> shown(lines, "@Hall Bob see you") != null);
    }
}
