/*
 * Pages the current user's followed users, 10 per page, with pull-to-refresh and load-more, on the
 * same layout as the fans list. Row taps pick a friend inside SelectFriendActivity; otherwise type
 * 5 opens the room chat, 6 the regular chat, anything else the profile. The follow label asks
 * before unfollowing and then drops the row.
 */
package com.dratavan.cutesound.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.relation.adapter.AttentionListAdapter;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * mPage is state shared by refresh, load-more and reload, and loadData reads it. The callbacks
 * only touch the adapter and status views that onSetListener and the base fragment set up.
 */
public class AttentionFragment extends BaseFragment {
    private static final int PAGE_SIZE = 10;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private AttentionListAdapter adapter;
    /**
     * The page number starts at 1. It goes up before each load-more request and is reset to 1 by
     * refresh and reload. A failed load-more steps it back.
     */
    private int mPage = 1;
    /**
     * Read from the "type" argument and 0 when no bundle arrives, so a row tap then opens the
     * profile.
     */
    private int type;
    /**
     * Set only when the host activity is SelectFriendActivity. While it is set, row taps pick a
     * friend whatever type holds.
     */
    private SelectFriendActivity friendActivity;

    public static AttentionFragment newInstance(boolean isSelect, int type) {
        AttentionFragment fragment = new AttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", isSelect);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Chooser mode depends on the hosting activity, not on an argument, and is decided here
        // before the listeners exist.
        if (context instanceof SelectFriendActivity) {
            friendActivity = (SelectFriendActivity) context;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_fans_list;
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            type = bundle.getInt("type");
        }
    }

    @Override
    public void onFindViews() {
        mRecyclerView = mView.findViewById(R.id.recycler_view);
        mSwipeRefreshLayout = mView.findViewById(R.id.swipe_refresh);
        // The fragment itself handles this click; onClick sends the search row to SearchActivity.
        mView.findViewById(R.id.layout_item_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_item_search) {
            SearchActivity.start(mContext);
        }
    }

    @Override
    public void onSetListener() {
        adapter = new AttentionListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> {
            UserInfo item = adapter.getItem(position);
            // The adapter can return null for the position; such taps are ignored.
            if (item == null) return;
            if (friendActivity != null) {
                friendActivity.showSureDialog(String.valueOf(item.getUid()), item.getAvatar(), item.getNick());
            } else if (type == 5) {
                NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
            } else if (type == 6) {
                NimP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
            } else {
                UserProfileLauncher.openUserProfile(mContext, item.getUid());
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            UserInfo item = adapter.getItem(position);
            // Only taps on the follow label reach the unfollow prompt; other child views are
            // ignored.
            if (item == null || view.getId() != R.id.iv_followed) return;
            getDialogManager().showOkCancelDialog("确定取消关注该用户？", "", "确定", "取消",
                    new DialogManager.LeaveMessageCallback() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onOk() {
                            AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                    .subscribe((s, e) -> {
                                        if (e != null) {
                                            toast(e.getMessage());
                                        } else {
                                            // After the server confirms, the row at the tapped
                                            // position is dropped locally and the list is not
                                            // reloaded.
                                            adapter.remove(position);
                                        }
                                    });
                        }
                    });
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts at page 1, and loadData then replaces the whole list.
            mPage = 1;
            loadData();
        });
        adapter.setOnLoadMoreListener(() -> {
            // The page number is raised before loading, so loadData requests the next page.
            mPage++;
            loadData();
        }, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initiate() {
        // The loading state shown here is cleared by hideStatus when page 1 answers.
        showLoading();
        loadData();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        mPage = 1;
        loadData();
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // The requested page is kept so the callback judges the answer by the page it asked for,
        // even if mPage has moved meanwhile, for example through a refresh during a load-more.
        final int page = mPage;
        AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), page, PAGE_SIZE)
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    // Only a first-page answer owns the status view and the refresh spinner.
                    if (page == 1) {
                        hideStatus();
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    if (throwable != null) {
                        if (page == 1) {
                            showNetworkErr();
                        } else {
                            // The page is rolled back only if no later request has changed it. If
                            // page 3 fails while mPage is still 3, it becomes 2 and the next
                            // load-more asks for 3 again. If a refresh has reset it to 1, it is
                            // left alone.
                            if (mPage == page) mPage = page - 1;
                            adapter.loadMoreFail();
                        }
                        return;
                    }
                    // A null or empty answer is treated as an empty page.
                    List<UserInfo> data = CollectionUtils.isEmpty(list) ? new ArrayList<>() : list;
                    if (page == 1) {
                        adapter.setNewData(data);
                        // An empty first page clears the list and shows the no-data notice.
                        if (data.isEmpty()) {
                            showNoData("还没有关注的人哦");
                        }
                    } else {
                        adapter.addData(data);
                    }
                    // A short page, such as 7 of 10, ends paging. A full page of 10 allows another
                    // load-more; if that one comes back empty, paging ends.
                    if (data.size() < PAGE_SIZE) {
                        adapter.loadMoreEnd(true);
                    } else {
                        adapter.loadMoreComplete();
                    }
                });
    }
}
