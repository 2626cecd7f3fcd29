package com.dratavan.cutesound.team.view;

import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.tiaopi.live.R;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.cutesound.ui.im.NimMessageListPanelEx;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.manager.IMMessageManager;

import java.util.List;

/**
 * Team chat fragment that filters loaded history through IMMessageManager, lets a message go out
 * only when the Team passed to setTeam reports isMyTeam, and on each resume disables the input
 * buttons if the current user is muted in this team session.
 */
public class TeamChatFragment extends NimMessageFragment {

    /**
     * Null until setTeam is called; while null, every send is refused with a toast.
     */
    private Team team;

    /**
     * Exposes the inherited panel so that callers can work on the message list directly.
     */
    public NimMessageListPanelEx getMessageListPanel() {
        return messageListPanel;
    }

    @Override
    public List<IMMessage> filterLoadedMessage(List<IMMessage> messages) {
        if (messages != null) {
            return IMMessageManager.filterMessage(messages);
        }
        return messages;
    }

    @Override
    public boolean isAllowSendMessage(IMMessage message) {
        if (team != null && team.isMyTeam()) {
            return true;
        }
        // Reached when no team is set or it is not the user's team; the toast explains the refusal
        // before false is returned.
        Toast.makeText(getActivity(), R.string.team_send_message_not_allow, Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Looks up the current user's member record in sessionId, with the numeric uid turned into
        // a string; a null result leaves the input enabled.
        TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(sessionId, String.valueOf(AuthModel.get().getCurrentUid()));
        if (member != null && member.isMute()) inputPanel.disableButtons();
    }

    public void setTeam(Team team) {
        this.team = team;
    }
}
