/*
 * Shows the paged list of members in the current room, with pull-to-refresh and load-more, by
 * asking HomePartyUserListPresenter for pages and drawing what it reports back through the
 * OnlineMemberView callbacks. pageIndex is shared state across these steps. Reloads reset it to 1,
 * and the presenter callbacks overwrite it with the page number they carry. After a non-empty page
 * it moves up by one, so the next request asks for the following page. Every onResume reloads the
 * first page, and live room events are passed to the presenter together with the current
 * pageIndex.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.OnlineUserAdapter;
import com.dratavan.cutesound.avroom.presenter.HomePartyUserListPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.roomcallback.OnlineMemberView;
import com.dratavan.cutesound.roomcallback.RoomViewUtils;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.OnlineChatMember;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.List;

/**
 * The fragment is its own MVP view, the adapter's item click listener and its member action
 * listener, so all list events arrive here.
 */
@BindPresenter(HomePartyUserListPresenter.class)
public class OnlineUserFragment extends BaseMvpFragment<OnlineMemberView, HomePartyUserListPresenter>
        implements BaseQuickAdapter.OnItemClickListener, OnlineMemberView, OnlineUserAdapter.MemberActionListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initiate and released in onDestroy; the load-more handler and onItemClick read
     * its data.
     */
    private OnlineUserAdapter adapter;

    /**
     * Page number for the next request. It starts at 1, goes back to 1 on reload, is overwritten
     * by the presenter callbacks, and grows after each non-empty page. For example, after page 1
     * arrives with members it becomes 2.
     */
    private int pageIndex = 1;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_online_user;
    }

    private void showContent() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        hideStatus();
    }

    @Override
    public void onFindViews() {
    }

    @Override
    public void onViewCreatedHook() {
    }

    @Override
    public void onSetListener() {
        // Neither handler sends a request while offline; each offline branch only updates the
        // refresh layout and the status view.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                if (hasNetworkError()) {
                    mRefreshLayout.finishRefresh();
                } else {
                    reloadFirstPage();
                }
            }

            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtil.isNetAvailable(mContext)) {
                    mRefreshLayout.finishLoadMore();
                    showNetworkErr();
                    return;
                }
                // Load-more on an empty list has no last member to page from, so it shows the
                // no-data state instead of requesting.
                List<OnlineChatMember> data = adapter.getData();
                if (CollectionUtils.isEmpty(data)) {
                    mRefreshLayout.finishLoadMore();
                    showNoData();
                } else {
                    // 以当前最后一位成员的进房时间作为下一页的起点
                    OnlineChatMember lastOnlineChatMember = data.get(data.size() - 1);
                    // The page number sent is the current pageIndex, which showOnlineMembers has
                    // already moved past the last page shown.
                    loadMembers(lastOnlineChatMember.chatRoomMember.getEnterTime());
                }
            }
        });
    }

    private void loadMembers(long lastTime) {
        // Passes the rows already shown so the presenter can work from them; before initiate the
        // adapter is null and null is passed instead.
        getMvpPresenter().loadPageMembers(pageIndex, lastTime, adapter == null ? null : adapter.getData());
    }


    /**
     * Returns true when offline, after switching to the network-error state and hiding the refresh
     * layout; callers then skip the request.
     */
    private boolean hasNetworkError() {
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
            mRefreshLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * Restarts paging at page 1 and sends lastTime 0 rather than a member's enter time.
     */
    private void reloadFirstPage() {
        pageIndex = 1;
        loadMembers(0);
    }

    /**
     * Full reload with the loading state shown. Offline it stops once hasNetworkError has switched
     * to the error view. Called from onResume and onReloadData.
     */
    public void refreshData() {
        if (hasNetworkError()) return;
        showLoading();
        reloadFirstPage();
    }

    @Override
    public void initiate() {
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new OnlineUserAdapter(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setMemberActionListener(this);
        // Records a page-view statistic each time the view is set up.
        StatisticManager.Instance().onEvent("Page_Room_RankOnline", "直播间-房内排行榜-在线用户");
    }


    @Override
    public void onDestroy() {
        // adapter is only assigned in initiate, so the check covers a fragment destroyed before
        // its view was set up.
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks do nothing when there is no current room. Otherwise the tapped member's account
        // is posted on RxBus as a ShowUserInfoDialog event, and rows without a chatRoomMember are
        // skipped.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            List<OnlineChatMember> data = this.adapter.getData();
            if (CollectionUtils.isEmpty(data)) return;
            ChatRoomMember member = data.get(position).chatRoomMember;
            if (member != null) {
                RxBus.get().post(new ShowUserInfoDialog(member.getAccount(), -2));
            }
        }
    }

    @Override
    public void onReloadData() {
        // refreshData calls showLoading again when online; offline it replaces the loading state
        // with the network-error view.
        super.onReloadData();
        showLoading();
        refreshData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes.
        refreshData();
    }

    @Override
    public void showOnlineMembers(List<OnlineChatMember> list, int view) {
        pageIndex = view;
        if (!CollectionUtils.isEmpty(list)) {
            showContent();
            adapter.setNewData(list);
            // Which refresh-layout call runs depends only on whether this result is page 1.
            if (pageIndex == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore(0);
            }
            pageIndex++;
        } else {
            if (pageIndex == 1) {
                mRefreshLayout.finishRefresh();
                showNoData();
            } else {
                mRefreshLayout.finishLoadMore(0);
                toast(R.string.state_not_more);
            }
        }
    }


    @Override
    public void showUserStatus(String string, int err) {
        pageIndex = err;
        if (err == 1) {
            mRefreshLayout.finishRefresh();
            showReload();
        } else {
            mRefreshLayout.finishLoadMore(0);
        }
    }

    @Override
    public void onMemberListChanged(String roomId, List<OnlineChatMember> wrapData) {
        // Room events do no work here: each one passes the event and the current pageIndex to the
        // presenter, which decides how to rebuild the list.
        getMvpPresenter().throttleRefresh(roomId, wrapData, pageIndex);
    }

    @Override
    public void refreshMembers() {
        // Delegates to RoomViewUtils with this fragment as the view.
        RoomViewUtils.refreshMembers(this);
    }

    @Override
    public void onUpdateMemberManager(String roomId, boolean myself, List<OnlineChatMember> wrapData) {
        getMvpPresenter().refreshAfterManagerChange(roomId, wrapData, myself, pageIndex);
    }

    @Override
    public void onMemberDownUpMic(String account, boolean down, List<OnlineChatMember> wrapData) {
        getMvpPresenter().refreshAfterMicChange(account, down, wrapData, pageIndex);
    }
}
