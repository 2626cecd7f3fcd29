/*
 * Shows a paged list of the current user's fans, 10 per page, with pull-to-refresh, load-more, a
 * search entry and a follow-back button on each row. initiate starts the first load; onRefreshing
 * fetches page mPage and passes the result to onGetMyFansList or onGetMyFansListFail. Those
 * callbacks replace the list or append to it and drive the adapter's load-more state. Both read
 * adapter, which onSetListener creates, so the adapter must exist before any result arrives. Row
 * taps depend on the host: inside SelectFriendActivity they open a confirm dialog; otherwise the
 * type argument chooses a chat screen or the profile.
 */
package com.dratavan.cutesound.ui.relation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.relation.adapter.FansViewAdapter;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FansListFragment extends BaseFragment {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private int mPageType;
    /**
     * The next page to request, starting at 1. Refresh and reload reset it to 1, and load-more
     * increments it before fetching; a failed load-more steps it back.
     */
    private int mPage = 1;
    FansViewAdapter adapter ;
    private List<UserInfo> mFansInfoList = new ArrayList<>();
    /**
     * Set only when the host is a SelectFriendActivity; when it is non-null, row taps pick a
     * friend instead of navigating.
     */
    private SelectFriendActivity friendActivity;

    /**
     * Used by FansListActivity. No "type" key is stored, so type is read back as 0.
     */
    public static FansListFragment newInstance(int pageType) {
        FansListFragment fragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the type used for row navigation (5 for the room chat, 6 for the regular chat) and
     * leaves page_type at 0.
     */
    public static FansListFragment newInstance(boolean isSelect , int type) {
        FansListFragment fragment = new FansListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend",isSelect);
        bundle.putInt(TYPE,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static final String TYPE = "type";

    private int type;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectFriendActivity){
            friendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_fans_list;
    }

    @Override
    public void onFindViews() {
        mRecyclerView = mView.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setFocusableInTouchMode(false);
        mRecyclerView.setFocusable(false);
        mView.findViewById(R.id.layout_item_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The search row opens the user search screen.
        if (v.getId() == R.id.layout_item_search) {//搜索用户
            SearchActivity.start(mContext);
        }
    }

    final void onAddPraise() {
        // The follow-back's answer can come after the user left the screen, when no string can be read.
        if (isAdded()) toast( getString(R.string.fan_success));
    }


    @Override
    public void initiate() {
        // The loading view stays until page 1 comes back, when hideStatus clears it.
        showLoading();
        onRefreshing();
    }

    @SuppressLint("CheckResult")
    private void onRefreshing() {
        // The request asks for page mPage of the logged-in user's fans, with a page size of 10
        // that matches the "fewer than 10" check below.
        AttentionModel.get().getFansList(AuthModel.get().getCurrentUid(), mPage, 10)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) ->  {
                    if (throwable != null) {
                        onGetMyFansListFail(throwable.getMessage(), mPageType, mPage);
                    } else {
                        onGetMyFansList(list, mPageType, mPage);
                    }
                });
    }
    BaseQuickAdapter.OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        // Reads from the fragment's adapter field, not from the lambda's adapter parameter, which
        // shadows it.
        final UserInfo item = FansListFragment.this.adapter.getItem(position);
        if (item == null) return;
        if (null!=friendActivity){
            friendActivity.showSureDialog(String.valueOf(item.getUid()),item.getAvatar(),item.getNick());
        }else {
            //官方账号90000000不设置主页跳转
            if (90000000L == item.getUid()) {
                return;
            }
            //直播间内打开房间私聊
            if (type == 5) {
                NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
            } else if (type == 6) {
                NimP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
            } else {
                UserProfileLauncher.openUserProfile((Context) getActivity(), item.getUid());
            }
        }
    };

    @Override
    public void onReloadData() {
        super.onReloadData();
        // A reload always starts again from the first page.
        mPage = 1;
        onRefreshing();
    }

    public void onGetMyFansList(List<UserInfo> list, int pageType, int page) {
        mPage = page;
        if (pageType != mPageType) return;
        if (!CollectionUtils.isEmpty(list)) {
            // Page 1 replaces the whole list and stops the refresh spinner. For example, 7 results
            // are fewer than 10, so load-more is turned off because no further page can exist.
            if (mPage == 1) {
                hideStatus();
                mSwipeRefreshLayout.setRefreshing(false);
                mFansInfoList.clear();
                adapter.setNewData(list);
                if (list.size() < 10){
                    adapter.setEnableLoadMore(false);
                }
            }else{
                // Later pages are appended, and loadMoreComplete lets the adapter ask for the next
                // page.
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        } else {
            if (mPage == 1){
                // An empty first page clears the rows and shows the no-fans message.
                adapter.setNewData(new ArrayList<>());
                hideStatus();
                mSwipeRefreshLayout.setRefreshing(false);
                showNoData(getString(R.string.no_fan_text));
            }else{
                // An empty later page marks the end of the data, so no more loads are triggered.
                adapter.loadMoreEnd(true);
            }
        }
    }

    public void onGetMyFansListFail(String error, int pageType, int page) {
        mPage = page;
        if (pageType != mPageType) return;
        // A failed first page stops the spinner and shows the network error view only when the
        // device is offline.
        if (page == 1){
            mSwipeRefreshLayout.setRefreshing(false);
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                showNetworkErr();
            }
        }else{
            // A failed later page puts the load-more footer into its failed state and shows the
            // error text; the counter steps back, so the footer's retry asks for that page again.
            mPage = page - 1;
            adapter.loadMoreFail();
            toast(error);
        }
    }

    BaseQuickAdapter.OnItemChildClickListener childClickListener = (adapter, view, position) -> {
        final UserInfo item = FansListFragment.this.adapter.getItem(position);
        if (item == null) return;
        switch (view.getId()) {
            case R.id.tv_attention:
                // Only the room message screen, type 5, records this statistics event before the
                // dialog.
                if (type == 5) {
                    StatisticManager.Instance().onEvent("Btn_Room_News_ReFans", "直播间-消息-粉丝-回粉");
                }

                ((BaseActivity) mContext).getDialogManager().showOkCancelDialog("确认回粉关注该玩家？",
                        "回粉后该用户信息将在互关列表中出现哦",
                        "确定", "取消",
                        new DialogManager.LeaveMessageCallback() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onOk() {
                                // Following back happens only after the user confirms. The current
                                // user follows the row's uid.
                                AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                        .subscribe(new SingleObserver<String>() {
                                            @Override
                                            public void onSubscribe(Disposable disposable) {

                                            }

                                            @Override
                                            public void onSuccess(String result) {
                                                // On success, the row's focus status is set to 2 and
                                                // only that row is redrawn, so the button updates
                                                // without a reload; a failure only shows the error
                                                // message.
                                                item.setFocusStatus(2);
                                                FansListFragment.this.adapter.notifyItemChanged(position);
                                                onAddPraise();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                FansListFragment.this.toast(e.getMessage());
                                            }
                                        });
                            }
                        });
                break;
        }
    };

    @Override
    public void onSetListener() {
        // Wraps mFansInfoList, and from then on the load callbacks change rows through this
        // adapter.
        adapter = new FansViewAdapter(mFansInfoList);
        adapter.setOnItemClickListener(onItemClickListener);
        adapter.setOnItemChildClickListener(childClickListener);
        // A pull restarts from page 1, so the next result replaces the list rather than being
        // appended.
        mSwipeRefreshLayout.setOnRefreshListener(()-> {
                mPage = 1;
                onRefreshing();
        });
        // Load-more is tied to mRecyclerView and fetches the following page.
        adapter.setOnLoadMoreListener(()-> {
            mPage ++;
            onRefreshing();
        }, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            // A missing key reads as 0, so each factory leaves the other factory's value at 0.
            mPageType = bundle.getInt("page_type");
            type = bundle.getInt("type");
        }
    }

}
