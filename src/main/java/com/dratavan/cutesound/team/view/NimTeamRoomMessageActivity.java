/*
 * Shows a team chat screen tied to a room, with its own title text and back button in place of the
 * standard toolbar. onCreate finds views, registers the UIKit team, member and contact observers
 * and listens for TeamEvent messages. onStart reloads input actions from family settings, and
 * onResume reloads team data and listens for mention input. All team data ends in updateTeamInfo,
 * which updates the fragment, the title and the invalid-team tip. The screen also closes itself
 * when the chat room event stream reports event 2.
 */
package com.dratavan.cutesound.team.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.tiaopi.live.R;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.dratavan.cutesound.ui.im.NimMessageFragment;
import com.dratavan.cutesound.ui.im.NimMessageListPanelEx;
import com.dratavan.cutesound.ui.im.actions.FamilyGameAction;
import com.dratavan.cutesound.ui.im.actions.LuckyMoneyAction;
import com.dratavan.cutesound.ui.im.avtivity.BaseMessageActivity;
import com.dratavan.xchat_android_core.family.bean.FamilyInfo;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.team.bean.TeamEvent;
import com.dratavan.xchat_android_core.team.model.TeamModel;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.cutesound.team.model.TeamInfoLoader;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 群组聊天界面
 */
public class NimTeamRoomMessageActivity extends BaseMessageActivity {

    /**
     * Created in onCreate; its results are stored in TeamModel by requestTeamInfo.
     */
    private TeamInfoLoader teamInfoLoader;
    private View invalidTeamTip;
    private TextView invalidTeamText;
    /**
     * Null until the first updateTeamInfo, and the team data observer ignores changes until it is
     * set.
     */
    private Team team;

    /**
     * A custom title view; setTitle writes here because no toolbar is set up.
     */
    private TextView toolbarTitle;

    /**
     * Built in fragment() and used by every observer and by the input panel reload.
     */
    private TeamChatFragment messageFragment;

    /**
     * Matches incoming teams by id against the shown team and applies only that one.
     */
    TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || NimTeamRoomMessageActivity.this.team == null) return;
            if (team.getId().equals(NimTeamRoomMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }

        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (NimTeamRoomMessageActivity.this.team == null) return;
            // Returns on the first matching id and ignores any later entry with the same id.
            for (Team t : teams) {
                if (t.getId().equals(NimTeamRoomMessageActivity.this.team.getId())) {
                    updateTeamInfo(t);
                    return;
                }
            }
        }
    };
    /**
     * Member updates redraw the whole message list; removals are only logged.
     */
    TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            messageFragment.refreshMessageList();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
            Log.e("NimTeamMessageActivity", "onRemoveTeamMember() called with: member = [" + member + "]");
        }
    };
    /**
     * Every friend or blacklist change refreshes the message list in full.
     */
    ContactChangedObserver contactObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            messageFragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            messageFragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> accounts) {
            messageFragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> accounts) {
            messageFragment.refreshMessageList();
        }
    };

    /**
     * Bound until pause and renewed in onResume, so one subscription exists at a time and only
     * while the screen is in front.
     */
    private void observeMentionEvents() {
        RxBus.get().register(String.class).compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(content -> {
            // Input ending in "@", for example "hello @", opens the member list for this session
            // with the team id from TeamModel's cache, which requestTeamInfo fills.
            if (content != null && !Objects.equals(content, "") && content.endsWith("@")) {
                if (TeamModel.get().getTeamInfoCache(sessionId) == null) {
                    return;
                }
                TeamMemberListActivity.start(this, sessionId, TeamModel.get().getTeamInfoCache(sessionId).getId(), 0);
                return;
            }
        });
    }

    /**
     * Closes the screen when no team can be obtained.
     */
    private void onRequestTeamInfoFailed() {
        Toast.makeText(this, "获取群组信息失败!", Toast.LENGTH_SHORT).show();
        finish();
    }


    /**
     * Reapplied on each onStart; without a family the intent's default customization stays in
     * place.
     */
    private void loadInputActions() {
        if (FamilyModel.Instance().getMyFamily() == null) {
            return;
        }
        FamilyModel.Instance().loadFamilySimpleInfo(FamilyModel.Instance().getMyFamily().getFamilyId())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SingleObserver<FamilyInfo>() {

                    @Override
                    public void onError(Throwable t) {
                        // Errors only show a toast, and the panel keeps its current actions.
                        Toast.makeText(NimTeamRoomMessageActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(FamilyInfo familyInfo) {
                        // Money on gives image plus lucky money, with family game added when games
                        // are also on; money off gives image only. Both cases keep stickers.
                        if (familyInfo.isOpenMoney()) {
                            SessionCustomization customization = new SessionCustomization();
                            ArrayList<BaseAction> actions = new ArrayList<>();
                            actions.add(new ImageAction());
                            actions.add(new LuckyMoneyAction());
                            if (familyInfo.isOpenGame()) {
                                actions.add(new FamilyGameAction());
                            }
                            customization.actions = actions;
                            customization.withSticker = true;
                            messageFragment.reloadInputPanel(customization);
                        } else {
                            SessionCustomization customization = new SessionCustomization();
                            ArrayList<BaseAction> actions = new ArrayList<>();
                            actions.add(new ImageAction());
                            customization.actions = actions;
                            customization.withSticker = true;
                            messageFragment.reloadInputPanel(customization);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
    }

    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        // The local team is used first; only a miss goes to the network, and a failure ends the
        // activity.
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }
        // Independent of the branch above. A non-null result is saved as the current team info and
        // cached by session id; an error leaves TeamModel as before.
        teamInfoLoader.loadTeamInfo(sessionId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe((teamInfo, throwable) -> {
            if (teamInfo != null) {
                TeamModel.get().setCurrentTeamInfo(teamInfo);
                TeamModel.get().setTeamInfoCache(sessionId, teamInfo);
            }

        });

    }

    /**
     * 启动群聊界面
     *
     * @param context   上下文
     * @param sessionId 根据队伍ID
     */
    public static void start(Context context, String sessionId) {
        Intent intent = new Intent();
        // "account" carries the session id, and the shared team customization goes along with it
        // into the fragment's arguments.
        intent.putExtra("account", sessionId);
        intent.putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);
        intent.setClass(context, NimTeamRoomMessageActivity.class);
        // Reuses a running instance at the top instead of opening a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 更新群信息
     */
    private void updateTeamInfo(final Team team) {
        // A null team leaves the screen as it was.
        if (team == null) {
            return;
        }

        this.team = team;

        messageFragment.setTeam(team);

        // The title is the name plus the member count; for example, "Room" with 30 members becomes
        // "Room(30人)".
        setTitle(this.team == null ? sessionId : (this.team.getName() + "(" + this.team.getMemberCount() + "人)"));
        invalidTeamText.setText(this.team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        // The invalid tip shows only when the user is not in the team; this screen has no member
        // list button to toggle.
        invalidTeamTip.setVisibility(this.team.isMyTeam() ? View.GONE : View.VISIBLE);
    }

    /**
     * Left empty, so no standard toolbar is set; the title view and the back button come from
     * findViews.
     */
    @Override
    protected void initToolBar() {


    }

    protected void findViews() {
        invalidTeamTip = findViewById(R.id.invalid_team_tip);
        invalidTeamText = (TextView) findViewById(R.id.invalid_team_text);
        toolbarTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        // The back button just closes the screen.
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // The guard skips the write while the view has not been found yet; such a title is
        // dropped, not kept for later.
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_room_message;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    protected NimMessageFragment fragment() {
        // Extras get the Team session type and become the fragment's arguments; with no extras the
        // fragment has no arguments.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.putSerializable("type", SessionTypeEnum.Team);
        }
        messageFragment = new TeamChatFragment();
        messageFragment.setArguments(extras);
        messageFragment.setContainerId(R.id.message_fragment_container);

        return messageFragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViews runs first, so updateTeamInfo, which the observers registered next can reach,
        // has its views.
        findViews();
        teamInfoLoader = new TeamInfoLoader();
        registerTeamUpdateObserver(true);

        RxBus.get().register(TeamEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            // 1 or 2 reload the team, 3 refreshes the one row holding the event's message uuid,
            // and other values do nothing.
            switch (event.getOperation()) {
                case 1:
                case 2:
                    requestTeamInfo();
                    break;
                case 3:
                    NimMessageListPanelEx messageListPanel = messageFragment.getMessageListPanel();
                    messageListPanel.refreshViewHolderByIndex(messageListPanel.getItemIndex(event.getMsgUuid()));
                    break;

            }
        });
        // Close this screen on chat room events of type 2
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .filter(event -> event.getEvent() == 2)
                .subscribe(roomEvent -> {
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the UIKit observables release this activity.
        registerTeamUpdateObserver(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Team info is reloaded on each resume, then mention listening restarts after the pause
        // disposed it.
        requestTeamInfo();
        observeMentionEvents();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Input actions are rebuilt every time the screen becomes visible.
        loadInputActions();
    }
}
