/*
 * Shows a paged list of the current room's visitors, with swipe refresh and load more. The view
 * model is built from the current room uid. init and onRefresh load with false, and the adapter's
 * load-more callback loads with true. After each load, the adapter's item count decides between
 * the no-data view and the list. Tapping a row's avatar opens that user's profile.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.RoomVisitorListAdapter;
import com.dratavan.cutesound.base.BaseListViewModel;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.databinding.RefreshListVmBinding;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.roomviewmodel.RoomVisitViewModel;
import com.dratavan.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_core.BR;

/**
 * @Description: 房间访客
 */
@ContentLayout(R.layout.activity_room_visitor_list)
public class RoomVisitorListActivity extends BaseVmActivity<RefreshListVmBinding, BaseListViewModel> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private RoomVisitorListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomVisitorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleBar("房间访客");
        // The binding gets the view model so the layout can bind to its state.
        getBinding().setViewModel(getViewModel());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomVisitorListAdapter(this, R.layout.list_item_room_visit, BR.roomVisitBean);
        getBinding().recyclerView.setAdapter(adapter);
        loadVisitors(false);
        // The load-more listener is attached after the first load has started.
        adapter.setOnLoadMoreListener(this, getBinding().recyclerView);
        adapter.setOnItemChildClickListener(((adapter1, view, position) -> {
            if (view.getId() == R.id.imageView) {
                RoomVisitBean item = (RoomVisitBean) adapter1.getItem(position);
                // The item is skipped when getItem yields null, so a stale position opens nothing.
                if (item != null)
                    UserProfileLauncher.openUserPage((Context) this, item.getUid());
            }
        }));

    }

    @Override
    public void onLoadMoreRequested() {
        loadVisitors(true);
    }

    @Override
    public void onRefresh() {
        loadVisitors(false);
    }

    @Override
    protected RoomVisitViewModel creatModel() {
        // Requires mCurrentRoomInfo to be set when the screen is created.
        return new RoomVisitViewModel(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
    }


    private void loadVisitors(boolean isLoadMore) {
        getViewModel().loadData(isLoadMore).
                compose(bindToLifecycle()).
                doAfterTerminate(() -> {
                    // The state is chosen from the adapter, not from the page just loaded. For
                    // example, a later empty page keeps the list visible as long as earlier rows
                    // remain.
                    if (adapter.getItemCount() == 0) {
                        showNoData();
                    } else {
                        hideStatus();
                    }
                }).subscribe(data -> {
                }, throwable -> {
                    // The list status is already chosen in doAfterTerminate.
                });
    }
}
