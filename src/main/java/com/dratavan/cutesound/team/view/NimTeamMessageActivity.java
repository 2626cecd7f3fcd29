/*
 * Shows a team chat screen that hosts a TeamChatFragment and keeps the screen's header in step
 * with the team's state. onCreate finds views, registers the UIKit team, member and contact
 * observers and listens for TeamEvent bus messages. onStart rebuilds the input panel's actions
 * from the user's family settings, and onResume reloads team data and listens for mention input
 * until the next pause. Every source of team data ends in updateTeamInfo, which stores the team,
 * passes it to the fragment and refreshes the title, the invalid-team tip and the member list
 * button. Observers are removed again in onDestroy.
 */
package com.dratavan.cutesound.team.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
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
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.cutesound.ui.widget.DragLayout;
import com.dratavan.xchat_android_core.family.bean.FamilyInfo;
import com.dratavan.xchat_android_core.family.model.FamilyModel;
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
public class NimTeamMessageActivity extends BaseMessageActivity {

    /**
     * Created in onCreate; it loads the app-side team info that requestTeamInfo stores in
     * TeamModel.
     */
    private TeamInfoLoader teamInfoLoader;
    private View invalidTeamTip;
    private TextView invalidTeamText;
    private ImageView teamMemberListButton;
    /**
     * The last team applied by updateTeamInfo; it stays null until the first load, and the data
     * observer ignores every change until then.
     */
    private Team team;
    private DragLayout avatarImageLayout;
    private ImageView avatarImage;

    /**
     * Set in fragment(), which the base class calls; the observers and the input panel reload all
     * go through it.
     */
    private TeamChatFragment messageFragment;

    /**
     * Reacts only to changes for the team this screen shows, matched by id against the stored
     * team.
     */
    TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || NimTeamMessageActivity.this.team == null) return;
            if (team.getId().equals(NimTeamMessageActivity.this.team.getId())) {
                // A removed team is still passed to updateTeamInfo, so the tip and button
                // visibility follow its isMyTeam state.
                updateTeamInfo(team);
            }
        }

        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (NimTeamMessageActivity.this.team == null) return;
            for (Team t : teams) {
                // Stops at the first match, so if the list held the same id twice only the first
                // entry is applied.
                if (t.getId().equals(NimTeamMessageActivity.this.team.getId())) {
                    updateTeamInfo(t);
                    return;
                }
            }
        }
    };
    /**
     * Any member update redraws the message list so that member data shown with messages follows
     * the change; removals are only logged.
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
     * Friend and blacklist changes all trigger the same full message list refresh.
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
     * Subscribed on every onResume and disposed on the next pause, so at most one subscription is
     * live and mention input is handled only while the screen is in front.
     */
    private void observeMentionEvents(){
        RxBus.get().register(String.class).compose(this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(content -> {
            // Text ending with "@", such as "hi @", opens the member picker for this session using
            // the team id cached by requestTeamInfo, once it is cached; null, empty or other text
            // is ignored.
            if (content != null && !Objects.equals(content, "") && content.endsWith("@")
                    && TeamModel.get().getTeamInfoCache(sessionId) != null) {
                TeamMemberListActivity.start(this,sessionId, TeamModel.get().getTeamInfoCache(sessionId).getId(),0);
                return;
            }
        });
    }

    /**
     * Used when the team can be neither read locally nor fetched; the screen closes because there
     * is no team to show.
     */
    private void onRequestTeamInfoFailed() {
        Toast.makeText(this, "获取群组信息失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Runs on every onStart, so family toggles changed elsewhere apply when the user comes back;
     * without a family the panel keeps the customization passed in the intent.
     */
    private void loadInputActions(){
        if (FamilyModel.Instance().getMyFamily() == null) {
            return;
        }
        FamilyModel.Instance().loadFamilySimpleInfo(FamilyModel.Instance().getMyFamily().getFamilyId())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SingleObserver<FamilyInfo>() {

                    @Override
                    public void onError(Throwable t) {
                        // On failure the panel is left unchanged and only the error message is
                        // shown.
                        Toast.makeText(NimTeamMessageActivity.this,t.getMessage(),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(FamilyInfo familyInfo) {
                        // With money on, the actions are image and lucky money, plus family game
                        // if game is also on; with money off, image only, even when game is on.
                        // For example, money on and game off gives two actions.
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

    /**
     * 启动群聊界面
     *
     * @param context   上下文
     * @param sessionId 根据队伍ID
     */
    public static void start(Context context, String sessionId) {
        // The session id travels under "account" alongside the shared team customization, and
        // fragment() passes both on as the fragment's arguments.
        Intent intent = new Intent();
        intent.putExtra("account", sessionId);
        intent.putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);
        intent.setClass(context, NimTeamMessageActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of this screen and drops the
        // screens above it, instead of stacking a second chat.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 更新群信息
     */
    private void updateTeamInfo(final Team team) {
        // A null team leaves the previous state untouched.
        if (team == null) {
            return;
        }

        this.team = team;

        messageFragment.setTeam(team);

        // The title is the team name followed by the member count; for example, a team named
        // "Fans" with 12 members shows "Fans(12人)".
        setTitle(this.team == null ? sessionId : (this.team.getName() + "(" + this.team.getMemberCount() + "人)"));

        invalidTeamText.setText(this.team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        // The invalid tip and the member list button are opposite: a team the user belongs to
        // hides the tip and shows the button, and any other team does the reverse.
        invalidTeamTip.setVisibility(this.team.isMyTeam() ? View.GONE : View.VISIBLE);
        teamMemberListButton.setVisibility(this.team.isMyTeam() ? View.VISIBLE : View.GONE);


    }

    protected void findViews() {
        invalidTeamTip = findViewById(R.id.invalid_team_tip);
        invalidTeamText = (TextView) findViewById(R.id.invalid_team_text);
        teamMemberListButton = (ImageView) findViewById(R.id.iv_team_member_list);
        avatarImageLayout = (DragLayout) findViewById(R.id.avatar_image_layout);
        avatarImageLayout.setOnClickListener(v -> FamilyModel.Instance().getMyFamily());

        avatarImage = (ImageView) findViewById(R.id.avatar_image);
        // The family icon is loaded only when the user has a family; otherwise the avatar view
        // keeps its layout default.
        if (FamilyModel.Instance().getMyFamily() != null) {
            ImageLoadUtils.loadAvatar(getApplicationContext(), FamilyModel.Instance().getMyFamily().getFamilyIcon(), avatarImage, true);
        }
    }

    @Override
    protected NimMessageFragment fragment() {
        // The intent extras are tagged with the Team session type and reused as the fragment's
        // arguments; with no extras the fragment gets null arguments.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.putSerializable("type", SessionTypeEnum.Team);
        }
        messageFragment = new TeamChatFragment();
        messageFragment.setArguments(extras);
        messageFragment.setContainerId(R.id.message_fragment_container);

        return messageFragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_message;
    }

    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        // This title stays only until updateTeamInfo sets the team name and count.
        options.titleString = "群聊";
        setToolBar(R.id.toolbar, options);
    }

    public void setupSettingsClick() {
        // The button is clickable only while visible, and updateTeamInfo shows it only for teams
        // the user belongs to.
        teamMemberListButton.setOnClickListener(v -> NimTeamSetActivity.start(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be found before the observers registered next can reach updateTeamInfo, which
        // writes to them.
        findViews();
        teamInfoLoader = new TeamInfoLoader();
        setupSettingsClick();
        registerTeamUpdateObserver(true);

        RxBus.get().register(TeamEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            // Operations 1 and 2 reload the team, 3 redraws only the row whose message uuid
            // matches, and any other value is ignored.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering with false mirrors onCreate, so the UIKit observables stop holding this
        // activity.
        registerTeamUpdateObserver(false);
    }

    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
    }

    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        // A team the provider already knows is applied at once; otherwise it is fetched, and a
        // failed or empty result closes the screen.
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
        // Runs whether or not the team was found. A loaded result becomes the current team info
        // and is cached by session id for the mention handler; an error leaves TeamModel as it
        // was.
        teamInfoLoader.loadTeamInfo(sessionId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe((teamInfo, throwable) -> {
            if(teamInfo != null){
                TeamModel.get().setCurrentTeamInfo(teamInfo);
                TeamModel.get().setTeamInfoCache(sessionId,teamInfo);
            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The team is reloaded on every resume, before mention listening restarts after the last
        // pause disposed it.
        requestTeamInfo();
        observeMentionEvents();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadInputActions();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Also writes the toolbar, so the visible title changes and not only the window title.
        getToolBar().setTitle(title);
    }
}
