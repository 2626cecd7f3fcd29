/*
 * Tests the settings screen of a family team. A text line is first sent to the team so there is
 * history to clear, and the screen is opened once familyInfo has loaded. Two rows should start the
 * announcement and member activities. The mute switch should set the team's notify type to Mute at
 * once. Confirming the clear-record dialog should show the 清除消息成功 toast and leave no message for
 * the sent line's uuid.
 */
package com.dratavan.cutesound.team.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Switch;

import com.dratavan.cutesound.family.FamilyRepository;
import com.dratavan.cutesound.family.activity.FamilyAnnouncementActivity;
import com.dratavan.cutesound.family.activity.FamilyMemberActivity;
import com.dratavan.cutesound.team.model.TeamInfoLoader;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.tiaopi.live.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import testing.AppTest;

public class NimTeamSetActivityTest extends AppTest {
    private ActivityController<NimTeamSetActivity> screen;

    @After
    public void close() {
        screen.pause().stop().destroy();
    }

    @Test
    public void theRowsOpenTheAnnouncementAndMembersMuteTheTeamAndClearItsHistory() {
        signIn("13815000001", "Chief");
        await(FamilyRepository.get().applyFamilyRecord("", "Set Owls", 10, "for friends", ""));
        String tid = await(new TeamInfoLoader().loadTeamList()).get(0).getTid();
        IMMessage line = MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, "owls meet");
        // Sent before the screen opens, so the clear-history check at the end has this message's
        // uuid to look up.
        NIMClient.getService(MsgService.class).sendMessage(line, false);
        screen = Robolectric.buildActivity(NimTeamSetActivity.class).setup();
        NimTeamSetActivity set = screen.get();
        // The rows below are clicked only after familyInfo has been loaded.
        pumpUntil(() -> set.familyInfo != null);

        set.findViewById(R.id.tv_notify_more).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check reads the member
        // row's intent only.
        assertEquals(FamilyAnnouncementActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        set.findViewById(R.id.tv_person_more).performClick();
        assertEquals(FamilyMemberActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        Switch mute = set.findViewById(R.id.cb_message_notify);
        assertEquals("消息免打扰", mute.getText().toString());
        mute.setChecked(true);
        // Checked right after setChecked with no waiting, so the notify type is changed within the
        // switch change itself.
        assertEquals(TeamMessageNotifyTypeEnum.Mute, NIMClient.getService(TeamService.class).queryTeamBlock(tid).getMessageNotifyType());

        set.findViewById(R.id.tv_clear_record).performClick();
        // The clear row opens a confirm dialog, and btn_ok confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("清除消息成功", ShadowToast.getTextOfLatestToast());
        // The message sent at the start can no longer be found by its uuid.
        assertTrue(NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(Collections.singletonList(line.getUuid())).isEmpty());
    }
}
