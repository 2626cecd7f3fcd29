/*
 * Creates a family, takes its team's tid and opens the team chat screen for that tid with the
 * common team session customization. It then types and sends one line, and checks the line in the
 * message list, the emptied input and the IM SDK's recent contact for the team.
 */
package com.dratavan.cutesound.team.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.team.model.TeamInfoLoader;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

public class NimTeamMessageActivityTest extends AppTest {

    @Test
    public void aLineTypedInTheFamilyTeamChatIsSentAndShown() {
        signIn("13900000203", "Chief");
        await(FamilyRepository.get().applyFamilyRecord("", "Chat Owls", 10, "for friends", ""));
        String tid = await(new TeamInfoLoader().loadTeamList()).get(0).getTid();
        // account carries the team id and customization the session customization the chat screen
        // is opened with.
        NimTeamMessageActivity chat = Robolectric.buildActivity(NimTeamMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NimTeamMessageActivity.class).putExtra("account", tid).putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization)).setup().get();
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("hello team");
        chat.findViewById(R.id.buttonSendMessage).performClick();

        RecyclerView lines = chat.findViewById(R.id.messageListView);
        // The sent line is the only message in a new team's chat, so exactly one row is awaited.
        pumpUntil(() -> lines.getChildCount() == 1);
        assertEquals("hello team", ((TextView) lines.getChildAt(0).findViewById(R.id.nim_message_item_text_body)).getText().toString());
        // A length of 0 shows that sending cleared the input.
        assertEquals(0, ((EditText) chat.findViewById(R.id.editTextMessage)).length());
        // The recent contact entry is written separately from the list row, so it is polled for
        // until it exists.
        pumpUntil(() -> NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team) != null);
        assertEquals("hello team", NIMClient.getService(MsgService.class).queryRecentContact(tid, SessionTypeEnum.Team).getContent());
    }
}
