/*
 * Lists a team's members page by page and lets managers act on them. init reads the operation
 * type, operator id and team id from the intent. When the type is 1 and the cached role is 1 or 2,
 * it adds search and add actions, then loads page 1. pageIndex and loading track the paging, so
 * only one member request runs at a time. Adapter and dialog callbacks lead to removeMember,
 * setManager and setMuted, which call the loader, then update the row and the counters on the
 * cached teamInfo. With type 0, tapping a member returns it to the caller as the result.
 */
package com.dratavan.cutesound.team.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseBindingActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.databinding.SmartRefreshListBinding2;
import com.dratavan.cutesound.team.adapter.TeamMemberListAdapter;
import com.dratavan.cutesound.team.bean.NimTeamMember;
import com.dratavan.cutesound.team.event.TeamMemberRefreshEvent;
import com.dratavan.cutesound.team.model.TeamInfoLoader;
import com.dratavan.xchat_android_core.family.bean.FamilyMemberInfo;
import com.dratavan.xchat_android_core.team.bean.TeamInfo;
import com.dratavan.xchat_android_core.team.bean.TeamMemberInfo;
import com.dratavan.xchat_android_core.team.model.TeamModel;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBusHelper;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>  群成员列表 </p>
 *
 */
@ContentLayout(R.layout.activity_team_member_list)
public class TeamMemberListActivity extends BaseBindingActivity<SmartRefreshListBinding2>
        implements TeamMemberListAdapter.OperationClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * The next page to request. loadMembers increments it after each non-empty page, so after page
     * 1 loads it holds 2.
     */
    private int pageIndex = 1;
    /**
     * Sent as the first argument of every loader request (list, add, remove, mute, manager).
     */
    private String operatorId;
    /**
     * 0 makes a tap return the member; 1 enables the search and add actions when the cached role
     * allows.
     */
    private int operationType;
    private String teamId;
    private TeamMemberListAdapter adapter;
    private TeamInfoLoader model;
    /**
     * The cached TeamInfo object; setMuted and setManager adjust its disabled and manager counts
     * in place rather than reloading it.
     */
    private TeamInfo teamInfo;
    /**
     * True while a member request is in flight; loadMembers ignores calls until the response
     * clears it.
     */
    private boolean loading = false;
    private TitleBar.Action addMemberAction = new TitleBar.Action() {
        @Override
        public void performAction(View view) {
            AddMemberActivity.start(TeamMemberListActivity.this, teamId);
        }

        @Override
        public int getDrawable() {
            return R.drawable.ic_family_member_add;
        }

        @Override
        public String getText() {
            return null;
        }
    };
    private TitleBar.Action searchMemberAction = new TitleBar.Action() {

        @Override
        public void performAction(View view) {
            // Passes the cached team's tid and the current operation type to the search screen.
            TeamMemberSearchListActivity.start(TeamMemberListActivity.this, teamInfo.getTid(), operationType);
        }

        @Override
        public int getDrawable() {
            return R.drawable.ic_family_list_search;
        }

        @Override
        public String getText() {
            return null;
        }
    };

    private void observeRefreshEvent() {
        // Tied to mCompositeDisposable; every TeamMemberRefreshEvent reloads the list from page 1.
        RxBusHelper.subscribe(TeamMemberRefreshEvent.class, mCompositeDisposable, new io.reactivex.functions.Consumer<TeamMemberRefreshEvent>() {
            @Override
            public void accept(TeamMemberRefreshEvent teamMemberRefreshEvent) throws Exception {
                refreshMembers();
            }
        });
    }

    private void setMemberCountText(String size) {
        // The member count is shown in emptyView through the family_member_label2 format string.
        mBinding.emptyView.setText(getString(R.string.family_member_label2, size));
    }

    private void updateLoadState() {
        // Reached only when a page came back empty. On page 1 the no-data state is shown and the
        // refresh is finished; later pages only finish the load-more.
        if (pageIndex == 1) {
            showNoData();
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    // 刷新成员
    private void refreshMembers() {
        // Resets to page 1; if a load is already running, loadMembers returns early and the
        // request is dropped.
        loadMembers(1);
    }

    @Override
    protected void init() {
        initTitleBar(getString(R.string.title_team_member_list));
        model = new TeamInfoLoader();
        operationType = getIntent().getIntExtra("KEY_OPERATION_TYPE", 0);
        operatorId = getIntent().getStringExtra("EXTRA_ID");
        teamId = getIntent().getStringExtra("EXTRA_TEAM_ID");
        // Roles 1 and 2 both unlock the actions, and the cache for teamId is dereferenced
        // directly, so it must already hold this team.
        if (operationType == 1 && (TeamModel.get().getTeamInfoCache(teamId).getRole() == 1 ||
                TeamModel.get().getTeamInfoCache(teamId).getRole() == 2)) {
            mBinding.titleBar.addAction(searchMemberAction);
            mBinding.titleBar.addAction(addMemberAction);
        }


        adapter = new TeamMemberListAdapter(this, operationType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        adapter.setOnItemClickListener(this);
        mBinding.recyclerView.getItemAnimator().setChangeDuration(0L);
        ((SimpleItemAnimator) mBinding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The cached count is shown first; each successful page response later replaces it with
        // the server count.
        setMemberCountText(String.valueOf(TeamModel.get().getTeamInfoCache(teamId).getMemberCount()));
        teamInfo = TeamModel.get().getTeamInfoCache(teamId);
        showLoading();
        mBinding.setClickListener(this);
        // 刷新监听
        mBinding.refreshLayout.setEnableLoadMore(true);
        // The first callback reloads page 1 and the second loads pageIndex. Both stop immediately
        // when there is no network. The second also stops while the adapter is empty, so later
        // pages are only requested after page 1 has data.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!NetworkUtil.isNetAvailable(TeamMemberListActivity.this)) {
                    mBinding.refreshLayout.finishRefresh();
                    return;
                }
                refreshMembers();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!NetworkUtil.isNetAvailable(TeamMemberListActivity.this)) {
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }
                if (CollectionUtils.isEmpty(adapter.getData())) {
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }
                loadMembers(pageIndex);
            }
        });

        refreshMembers();
        observeRefreshEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled. The selected members' numeric uids become strings and
        // are added in one addMembers call. Success reloads page 1; an error is printed and toasted.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<FamilyMemberInfo> infos = (List<FamilyMemberInfo>)
                    data.getSerializableExtra("EXTRA_SELECTED_MEMBER");

            if (infos != null) {
                List<String> uids = new ArrayList<>();
                for (FamilyMemberInfo item : infos) {
                    uids.add(String.valueOf(item.getUid()));
                }

                String[] uidArray = uids.toArray(new String[uids.size()]);
                model.addMembers(operatorId, uidArray)
                        .subscribe((result, throwable) -> {
                            if (throwable != null) {
                                throwable.printStackTrace();
                                toast(throwable.getMessage());
                            } else {
                                refreshMembers();
                            }
                        });
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only type 0 returns a selection: the tapped member's uid, team nick and teamId go in a
        // NimTeamMember under "data", with "type" set to 2. If the item is null, RESULT_OK is
        // still set with an intent that has no extras.
        if (operationType == 0) {
            Intent intent = new Intent();
            TeamMemberInfo item = (TeamMemberInfo) adapter.getItem(position);
            if (item != null) {
                NimTeamMember nimTeamMember = new NimTeamMember();
                nimTeamMember.setTid(teamId);
                nimTeamMember.setAccount(String.valueOf(item.getUid()));
                nimTeamMember.setTeamNick(item.getTeamNick());
                intent.putExtra("data", nimTeamMember);
                intent.putExtra("type", 2);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    // 加载成员
    private void loadMembers(int page) {
        // Guard against overlapping requests: a second call while loading is true does nothing,
        // and its page is not stored.
        if (loading) return;
        this.pageIndex = page;
        loading = true;
        model.getMemberList(operatorId, String.valueOf(page))
                .compose(bindToLifecycle())
                .subscribe((memberPage, throwable) -> {
                    // loading is cleared before the result is checked, so errors also allow the
                    // next request.
                    loading = false;
                    if (throwable != null) {
                        toast(throwable.getMessage());
                        hideStatus();
                        if (pageIndex == 1) {
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            mBinding.refreshLayout.finishLoadMore();
                        }
                    } else {
                        List<TeamMemberInfo> members = memberPage.getMemberList();
                        if (!CollectionUtils.isEmpty(members)) {
                            hideStatus();

                            // Page 1 replaces the adapter data and later pages append; both paths
                            // end with the matching refreshLayout call.
                            if (pageIndex == 1) {
                                adapter.setNewData(members);
                                mBinding.refreshLayout.finishRefresh();
                            } else {
                                adapter.addData(members);
                                mBinding.refreshLayout.finishLoadMore();
                            }

                            // Advances only after a non-empty page, for example from 2 to 3, so an
                            // empty reply leaves the next request on the same page.
                            pageIndex++;
                        } else {
                            updateLoadState();
                        }
                        // The count label takes the server count on every successful response,
                        // empty or not.
                        setMemberCountText(String.valueOf(memberPage.getCount()));
                    }
                });
    }

    public static void start(Context context, String teamId, String operatorId, int operationType) {
        // The caller's context is cast to Activity for startActivityForResult with request code
        // 0x10, so only an Activity context works.
        Intent intent = new Intent(context, TeamMemberListActivity.class);
        intent.putExtra("KEY_OPERATION_TYPE", operationType);
        intent.putExtra("EXTRA_ID", operatorId);
        intent.putExtra("EXTRA_TEAM_ID", teamId);
        ((Activity) context).startActivityForResult(intent, 0x10);
    }

    // 禁言
    public void muteMember(TeamMemberInfo item, int position) {
        // 禁言
        setMuted(item, true, position);
    }

    @SuppressLint("CheckResult")
    private void setMuted(final TeamMemberInfo item, boolean muted, int position) {
        // On success the row's disabled flag is set and the team's disabled count moves by one,
        // for example 3 becomes 4 when muting and 2 when unmuting. Any failure shows a fixed
        // failure toast.
        model.setMemberMuted(operatorId, String.valueOf(item.getUid()), muted)
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        throwable.printStackTrace();
                        toast("操作失败");
                    } else {
                        item.setDisable(muted);
                        // 改变禁言人数
                        teamInfo.setDisabledCount(muted ? teamInfo.getDisabledCount() + 1 : teamInfo.getDisabledCount() - 1);
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    // 移除成员
    public void removeMember(TeamMemberInfo member, int position) {
        // On success the row at position is removed and the count label is refreshed from the team
        // block queried for teamId, not from the server reply.
        model.removeMember(operatorId, String.valueOf(member.getUid()))
                .compose(bindToLifecycle())
                .subscribe((serverResult, throwable) -> {
                    if (throwable != null) {
                        throwable.printStackTrace();
                        toast(throwable.getMessage());
                    } else {
                        adapter.remove(position);
                        final Team teamBlock = NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
                        setMemberCountText(String.valueOf(teamBlock.getMemberCount()));
                    }
                });
    }

    // 设置管理员
    public void setManager(TeamMemberInfo item, boolean isManager, int position) {
        model.setManager(operatorId, String.valueOf(item.getUid()), isManager)
                .compose(bindToLifecycle())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        throwable.printStackTrace();
                        toast(throwable.getMessage());
                    } else {
                        // Role becomes 2 when promoted and 3 when demoted, and the manager count
                        // moves by one the same way before the row redraws.
                        item.setRole(isManager ? 2 : 3);
                        // 改变管理员人数
                        teamInfo.setManagerCount(isManager ? teamInfo.getManagerCount() + 1 : teamInfo.getManagerCount() - 1);
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void onOperationClick(int position, TeamMemberInfo memberInfo, int type) {
        // Type 1 confirms removal, 2 toggles manager and 3 toggles mute. Each confirm message is
        // three parts with the member's nick in the middle.
        switch (type) {
            case 1: // 移出群
                getDialogManager().showOkCancelDialog(new String[]{"移出后将收不到群消息，确认移出", memberInfo.getNick(), "吗?"},
                        new TeamMemberKickCallback(this, memberInfo, position));
                break;
            case 2: // 设置管理员
                // A member whose role is 2 is offered demotion; any other role is offered
                // promotion.
                boolean isManager = memberInfo.getRole() != 2;
                String[] msgs = new String[]{"", memberInfo.getNick(), "为群管理吗？"};
                if (isManager) {
                    msgs[0] = "成为管理员后将拥有修改群名称的权限，确定设置";
                } else {
                    msgs[0] = "取消管理员后将不再拥有修改群名称的权限，确定取消";
                }
                getDialogManager().showOkCancelDialog(msgs, new TeamMemberActionCallback(this,
                        memberInfo, isManager, position));
                break;
            case 3: // 禁言
                // Muting asks for confirmation first, but unmuting calls setMuted directly without
                // a dialog.
                if (!memberInfo.isDisable()) {
                    getDialogManager().showOkCancelDialog(new String[]{"禁言后将不能在群里发言，确定要禁言", memberInfo.getNick(), "吗?"},
                            new TeamMemberOpCallback(this, memberInfo, position));
                } else {
                    setMuted(memberInfo, false, position);
                }
                break;
        }
    }


}
