/*
 * Tests mentions in a family team chat. The chief creates a family, adds Pip and opens the team
 * chat. Typing @ starts TeamMemberListActivity for a result; the test builds that picker from the
 * intent, clicks Pip's row and feeds the result back to the chat, whose input should then read hi
 * @Pip followed by a space.
 */
package com.dratavan.cutesound.team.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.team.model.TeamInfoLoader;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_core.team.model.TeamModel;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.tiaopi.live.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testing.AppTest;

public class TeamMemberListActivityTest extends AppTest {

    @Test
    public void typingAtInTheTeamChatPicksAMemberFromTheTeamsListAndMentionsThem() {
        long pip = signIn("13900000321", "Pip");
        signIn("13900000322", "Chief");
        await(FamilyRepository.get().applyFamilyRecord("", "At Owls", 10, "for friends", ""));
        TeamInfoLoader teams = new TeamInfoLoader();
        TeamInfo team = await(teams.loadTeamList()).get(0);
        await(teams.addMembers(team.getId(), new String[]{String.valueOf(pip)}));
        NimTeamMessageActivity chat = Robolectric.buildActivity(NimTeamMessageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NimTeamMessageActivity.class).putExtra("account", team.getTid()).putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization)).setup().get();
        // Waits until the team's info is cached, before @ is typed.
        pumpUntil(() -> TeamModel.get().getTeamInfoCache(team.getTid()) != null);

        EditText input = chat.findViewById(R.id.editTextMessage);
        input.append("hi ");
        // The @ is appended on its own after hi and a space.
        input.append("@");
        pumpUntil(() -> shadowOf(chat).peekNextStartedActivityForResult() != null);
        // Taking the request both checks the picker's class and keeps its intent for building the
        // picker and returning its result.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(TeamMemberListActivity.class.getName(), picker.intent.getComponent().getClassName());

        TeamMemberListActivity members = Robolectric.buildActivity(TeamMemberListActivity.class, picker.intent).setup().get();
        RecyclerView rows = members.findViewById(R.id.recycler_view);
        // The list holds two rows, the chief and Pip.
        pumpUntil(() -> rows.getChildCount() == 2);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows are matched by name because their order is not fixed.
            if ("Pip".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        assertEquals(Activity.RESULT_OK, shadowOf(members).getResultCode());

        // Hands the picker's result back to the chat as the result of its own request.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(members).getResultIntent());
        // The @ was already typed, so the result adds the name and a trailing space: hi @ plus Pip
        // and a space gives hi @Pip followed by a space.
        assertEquals("hi @Pip ", input.getText().toString());
    }
}
