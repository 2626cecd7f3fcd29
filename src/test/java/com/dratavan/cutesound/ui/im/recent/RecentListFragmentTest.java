/*
 * Checks that the room's message screen lists one recent row per conversation and sends each kind
 * of row to its own chat page. Chief founds a family, which the test expects to show up as a team
 * in the team list. Chief then sends one team message and one private message to Kit. The recent
 * list should then hold exactly two rows. Tapping a row is read back through the started-activity
 * queue, and the team chat page is opened with the captured intent to show the sent line.
 */
package com.dratavan.cutesound.ui.im.recent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.avroom.activity.RoomMsgActivity;
import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.team.model.TeamInfoLoader;
import com.dratavan.cutesound.team.view.NimTeamRoomMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import testing.AppTest;

public class RecentListFragmentTest extends AppTest {

    @Test
    public void inTheRoomsMessageScreenATeamRowOpensTheRoomsTeamChatAndAUserRowTheRoomsPrivateChat() {
        // Kit's uid is kept as the private-message target; the second signIn leaves Chief as the
        // current user for everything after.
        long friend = signIn("13900000341", "Kit");
        signIn("13900000342", "Chief");
        await(FamilyRepository.get().applyFamilyRecord("", "Room Owls", 10, "for friends", ""));
        // Takes the first team, which assumes the just-applied family is the only team Chief
        // belongs to.
        TeamInfo team = await(new TeamInfoLoader().loadTeamList()).get(0);
        MsgService msg = NIMClient.getService(MsgService.class);
        msg.sendMessage(MessageBuilder.createTextMessage(team.getTid(), SessionTypeEnum.Team, "owls meet"), false);
        msg.sendMessage(MessageBuilder.createTextMessage(String.valueOf(friend), SessionTypeEnum.P2P, "hi Kit"), false);

        RoomMsgActivity screen = Robolectric.buildActivity(RoomMsgActivity.class).setup().get();
        // The list view may not exist yet right after setup, so the null check must come before
        // the cast and count; two rows means one team and one private session.
        pumpUntil(() -> screen.findViewById(R.id.recent_list) != null && ((RecyclerView) screen.findViewById(R.id.recent_list)).getChildCount() == 2);
        RecyclerView rows = screen.findViewById(R.id.recent_list);
        assertEquals(NimRoomP2PMessageActivity.class.getName(), tap(rows, "Kit").getComponent().getClassName());
        Intent teamChat = tap(rows, "Room Owls");
        assertEquals(NimTeamRoomMessageActivity.class.getName(), teamChat.getComponent().getClassName());
        // Building the activity from the tapped intent carries the team id into the chat page, so
        // it loads that team's history.
        RecyclerView lines = Robolectric.buildActivity(NimTeamRoomMessageActivity.class, teamChat).setup().get().findViewById(R.id.messageListView);
        pumpUntil(() -> lines.getChildCount() == 1);
        assertEquals("owls meet", ((TextView) lines.getChildAt(0).findViewById(R.id.nim_message_item_text_body)).getText().toString());
    }

    /**
     * Empties any earlier started-activity intents first, so the returned intent can only come
     * from this tap; returns null if no row has that name.
     */
    private static Intent tap(RecyclerView rows, String name) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Matches on the row's name text; every matching row is clicked, not just the first.
            if (name.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.recent_name)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
