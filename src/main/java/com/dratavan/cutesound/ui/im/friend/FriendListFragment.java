/*
 * Shows the current user's friends in a paged, pull-to-refresh list and routes row taps to chat, a
 * send confirmation, or an unfollow dialog. Two load paths feed the same adapter. The server path
 * in loadFriends pages 10 entries at a time, tracks the page in mPage and applies results through
 * onGetFriendList or onGetFriendListFail. The local path, triggered by IM login, a user info
 * update or a relationship event, turns held account ids into UserInfo through UserModel and
 * always replaces the list as page 1. onSetListener uses the views found in onFindViews, so those
 * views must be found first.
 */
package com.dratavan.cutesound.ui.im.friend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseActivity;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.common.widget.dialog.DialogManager;
import com.dratavan.cutesound.decoration.view.SelectFriendActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimP2PMessageActivity;
import com.dratavan.cutesound.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.dratavan.cutesound.ui.search.SearchActivity;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.auth.AuthModel;
import com.dratavan.xchat_android_core.im.friend.IMFriendModel;
import com.dratavan.xchat_android_core.manager.IMNetEaseManager;
import com.dratavan.xchat_android_core.manager.RelationShipEvent;
import com.dratavan.xchat_android_core.user.AttentionModel;
import com.dratavan.xchat_android_core.user.UserModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.NetworkUtils;
import com.dratavan.xchat_android_library.utils.NumberUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 好友列表 */
public class FriendListFragment extends BaseFragment {
    public static final String TYPE = "type";
    private FriendListAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page currently requested from the server, starting at 1. Refresh resets it to 1 and load
     * more increments it.
     */
    private int mPage = 1;
    /**
     * Set only when the host activity is a SelectFriendActivity; while it is null, send actions do
     * nothing.
     */
    private SelectFriendActivity selectFriendActivity;
    private boolean send;
    private int type;

    @SuppressLint("CheckResult")
    private void loadFriends(){
        IMFriendModel.get().getMyFriendList(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                mPage, 10).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                Log.e("FriendListFragment", "error,,," + e.getMessage());
                onGetFriendListFail(e.getMessage(), mPage);
            }
        }).subscribe(new Consumer<List<UserInfo>>() {
            @Override
            public void accept(List<UserInfo> list) throws Exception {
                onGetFriendList(list, mPage);
            }
        }, e -> { });
    }

    /**
     * Stores isSend and type in the arguments, which onSetListener reads back.
     */
    public static FriendListFragment newInstance(boolean isSend, int type){
        FriendListFragment friendListFragment = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSend", isSend);
        bundle.putInt(TYPE, type);
        friendListFragment.setArguments(bundle);
        return friendListFragment;
    }

    @Deprecated
    private void oldLoadFriends() {
        List<String> ids = IMFriendModel.get().getMyFriendsAccounts();
        onFriendListUpdate(ids);
    }

    /**
     * Runs after an unfollow succeeds and reloads the list from page 1.
     */
    final void onCanceledPraise(){
        // 取消关注
        mPage = 1;
        onRefreshing();
    }

    private void onGetRelationShipEvent(RelationShipEvent event){
        // Only event code 2 triggers a reload, using the accounts carried by the event; other
        // codes are ignored.
        if(event.event == 2){
            onFriendListUpdate(event.accounts);
        }
    }

    @SuppressLint("CheckResult")
    private void onRefreshing() {
        loadFriends();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_friend_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    private void onRequestUserInfoMap(final LinkedHashMap response) {
        hideStatus();
        List<UserInfo> list = new ArrayList<>();
        if (response != null && response.size() > 0) {
            Set<Map.Entry> entrySet = response.entrySet();
            for (Map.Entry entry : entrySet) {
                list.add((UserInfo) entry.getValue());
            }
        }
        onGetFriendList(list, 1);
    }

    @Override
    public void initiate() {
        // Shows the loading state, then requests the first page while mPage still holds its
        // initial 1.
        showLoading();
        onRefreshing();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof SelectFriendActivity) {
            selectFriendActivity = (SelectFriendActivity) activity;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_item_search) {
            SearchActivity.start(mContext);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        // Waits 250 ms in the recycler view's message queue, then rebuilds the list from the
        // locally held friend accounts.
        recyclerView.postDelayed(() -> onFriendListUpdate(IMFriendModel.get().getMyFriendsAccounts()), 250);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onFindViews() {
        View layoutSearch = mView.findViewById(R.id.layout_item_search);
        layoutSearch.setOnClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) mView.findViewById(R.id.swipe_refresh);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
    }

    public void onFriendListUpdate(List<String> ids) {
        // A null list is ignored. Each id is parsed with NumberUtils.parseLong in order, e.g.
        // ["12","34"] becomes [12, 34].
        if (ids == null)  return;
        List<Long> uidList = new ArrayList<>();
        for (int i = 0; i< ids.size(); i++){
            uidList.add(NumberUtils.parseLong(ids.get(i)));
        }
        Log.e("tag", "ids="+uidList.size());
        LinkedHashMap map = UserModel.get().getCacheThenServerUserInfoMapByUidList(uidList);
        onRequestUserInfoMap(map);
    }

    public void onGetFriendList(List<UserInfo> list, int page) {
        // Examples: page 1 with 7 items replaces the data and disables load more, since 7 is fewer
        // than 10. Page 3 with 10 items appends them and completes load more. An empty page 3 ends
        // load more through loadMoreEnd(true). An empty page 1 clears the list so the empty view
        // shows.
        mPage = page;
        if (!CollectionUtils.isEmpty(list)) {
            if (mPage == 1) {
                hideStatus();
                swipeRefreshLayout.setRefreshing(false);
                adapter.setNewData(list);
                if (list.size() < 10)
                    adapter.setEnableLoadMore(false);
            } else {
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        } else {
            if (mPage == 1) {
                adapter.setNewData(new ArrayList<>());
                hideStatus();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.loadMoreEnd(true);
            }
        }
    }

    public void onGetFriendListFail(String error, int page) {
        // On page 1 the refresh spinner stops, and the network error shows only when no network is
        // available; otherwise the current rows stay. On later pages load more is marked failed
        // and the message is toasted.
        mPage = page;
        if (mPage == 1) {
            swipeRefreshLayout.setRefreshing(false);
            if(!NetworkUtils.isNetworkAvailable(getActivity())){
                showNetworkErr();
            }
        } else {
            mPage = page - 1;
            adapter.loadMoreFail();
            toast(error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImLoginSuccess(LoginInfo loginInfo) {
        onFriendListUpdate(IMFriendModel.get().getMyFriendsAccounts());
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSetListener() {
        // The layout and binding variable id 106 go to BaseAdapter, which binds each UserInfo to
        // its row.
        adapter = new FriendListAdapter(R.layout.list_item_friend, BR.userInfo);
        if (getArguments() != null) {
            send = getArguments().getBoolean("isSend");
            type = getArguments().getInt(TYPE);
        }

        // Both values must be set before any row is bound, because convert reads them.
        adapter.setSend(send);
        adapter.setType(type);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserInfo item = (UserInfo) adapter.getData().get(position);
            if (view.getId() == R.id.iv_followed) {
                ((BaseActivity)mContext).getDialogManager().showOkCancelDialog("确认取消关注该玩家？","取消后该用户信息仅会在粉丝列表中出现哦",
                        "确定", "取消", new DialogManager.LeaveMessageCallback() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void onOk() {
                        // Removes the current user's attention to this row's user, then reloads
                        // through onCanceledPraise once the result value arrives.
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid())
                                .subscribe(integer -> onCanceledPraise(), e -> toast(e.getMessage()));
                    }
                });

            } else if (view.getId() == R.id.tv_send) {
                // The send button acts only when the host is a SelectFriendActivity.
                if (selectFriendActivity != null) {
                    selectFriendActivity.showSureDialog(String.valueOf(item.getUid()), item.getAvatar(), item.getNick());
                }
            }
        });

        adapter.setHeaderAndEmpty(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setEmptyView(getEmptyView(recyclerView, getString(R.string.no_frenids_text)));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {

            // 防空检查
            if (this.adapter.getData() == null || this.adapter.getData().size() <= position
                || this.adapter.getData().get(position) == null) {
                return;
            }

            UserInfo item = this.adapter.getData().get(position);
            // Type 4 with a SelectFriendActivity host shows the confirm dialog and stops here.
            // Without that host it falls through to the chat branch.
            if (type == 4){
                if (selectFriendActivity != null) {
                    selectFriendActivity.showSureDialog(String.valueOf(item.getUid()), item.getAvatar(), item.getNick());
                    return;
                }
            }
            // In send mode a row tap opens nothing. Type 5 opens the room chat and every other
            // type opens the P2P chat.
            if (!send){
                if (type == 5){
                    NimRoomP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
                } else if (type == 6){
                    NimP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
                } else {
                    NimP2PMessageActivity.start(getActivity(), String.valueOf(item.getUid()));
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh restarts at page 1, so the result replaces the list instead of
            // appending to it.
            mPage = 1;
            onRefreshing();
        });

        adapter.setOnLoadMoreListener(() -> {
            // mPage is raised before the request, so the response is applied as a later page and
            // appended.
            mPage++;
            onRefreshing();
        }, recyclerView);

        // Relationship events from IMNetEaseManager are passed to onGetRelationShipEvent, with
        // bindToLifecycle() applied to the subscription.
        IMNetEaseManager.get().getRelationShipEventObservable()
                .compose(bindToLifecycle())
                .subscribe((Consumer<RelationShipEvent>) event -> {
                    onGetRelationShipEvent(event);
                });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the call on the same EventBus instance in onDestroyView.
        EventBus.getDefault().register(this);
    }
}
