/*
 * Lists the current user's favourite rooms of one kind (this one: family rooms, isPermitRoom 1)
 * through AttentionRoomViewModel, with pull-to-refresh and load-more. Tapping a row enters the
 * room; its cancel label removes the room from the favourites.
 */
package com.dratavan.cutesound.home.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.activity.AVRoomActivity;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.home.adapter.AttentionHomeAdapter;
import com.dratavan.cutesound.home.viewmodel.AttentionRoomViewModel;
import com.dratavan.xchat_android_core.BR;
import com.dratavan.xchat_android_core.room.bean.AttentionRoomInfo;

import java.util.List;

public class AttentionRoomFragment extends BaseFragment {
    /**
     * Holds the paging state and records load failures in its throwable field, which the load
     * callback reads after each load.
     */
    private final AttentionRoomViewModel viewModel = new AttentionRoomViewModel();
    private AttentionHomeAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView recyclerView;

    /**
     * The isPermitRoom value of the rooms this page lists.
     */
    protected int getPermitRoom() {
        // Subclasses override this to list another kind of room. It is read once, in
        // onSetListener.
        return 1;
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_fans_list;
    }

    @Override
    public void onFindViews() {
        recyclerView = mView.findViewById(R.id.recycler_view);
        swipeRefresh = mView.findViewById(R.id.swipe_refresh);
        // The layout is shared with the fans list, so its search row is hidden here.
        mView.findViewById(R.id.layout_item_search).setVisibility(View.GONE);
    }

    @Override
    public void onSetListener() {
        // The room kind must reach the view model before the first load in initiate.
        viewModel.permitRoom = getPermitRoom();
        adapter = new AttentionHomeAdapter(R.layout.item_attention_home, BR.roomInfo);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            AttentionRoomInfo info = adapter.getItem(position);
            if (info == null) return;
            if (view.getId() == R.id.rl_left) {
                // Tapping the row's left part enters the room of the row's uid.
                AVRoomActivity.startWithSource(mContext, info.getUid(), 0);
            } else if (view.getId() == R.id.tv_cancel) {
                removeRoom(info);
            }
        });
        // Refresh reloads the first page and replaces the list.
        swipeRefresh.setOnRefreshListener(() -> load(false));
        adapter.setOnLoadMoreListener(() -> load(true), recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initiate() {
        load(false);
    }

    @SuppressLint("CheckResult")
    private void load(boolean isLoadMore) {
        // The callback checks the view model's throwable before using the list. The spinner is
        // stopped in every case, including a failure.
        viewModel.loadData(isLoadMore).compose(bindToLifecycle()).subscribe((List<AttentionRoomInfo> list) -> {
            swipeRefresh.setRefreshing(false);
            if (viewModel.throwable.get() != null) {
                // A failed load-more marks the footer as failed so it can be retried. A failed
                // first load only toasts and keeps the rows already shown.
                if (isLoadMore) adapter.loadMoreFail();
                else toast(viewModel.throwable.get().getMessage());
                return;
            }
            if (isLoadMore) {
                adapter.addData(list);
            } else {
                // A first load replaces the list, then shows either the no-data notice or the
                // list.
                adapter.setNewData(list);
                if (list.isEmpty()) showNoData("还没有收藏的房间哦");
                else hideStatus();
            }
            // A page shorter than the view model's pageSize ends paging; a full page leaves
            // load-more open.
            if (list.size() < viewModel.pageSize) adapter.loadMoreEnd(true);
            else adapter.loadMoreComplete();
        });
    }

    @SuppressLint("CheckResult")
    private void removeRoom(AttentionRoomInfo info) {
        viewModel.removeFavoriteRoom(String.valueOf(info.getUid())).compose(bindToLifecycle())
                .subscribe((s, e) -> {
                    if (e != null) {
                        toast(e.getMessage());
                    } else {
                        // The room is removed by object, not by position, and the whole list is
                        // redrawn.
                        adapter.getData().remove(info);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
