/*
 * Lets the room owner or an admin choose up to 10 users from a room ranking list and save their
 * uids to the room. init sets up a save action, a horizontal strip of chosen users and a vertical
 * list of candidates, then requests the room detail; its rich details seed the selection before
 * the ranking list is loaded. selectedUsers is the one selection list shared by both adapters; the
 * delete click and onUserSelectChanged both change it and refresh the "n/10" label. Saving joins
 * the uids with commas and calls updateRoom when the current user owns the room, otherwise
 * updateRoomByAdmin.
 */
package com.dratavan.cutesound.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.RoomConsortiumListAdapter;
import com.dratavan.cutesound.avroom.adapter.RoomConsortiumSelectListAdapter;
import com.dratavan.cutesound.base.BaseVmActivity;
import com.dratavan.cutesound.base.TitleBar;
import com.dratavan.cutesound.roomviewmodel.RoomDetailViewModel;
import com.dratavan.cutesound.databinding.DualRecyclerBinding;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsInfo;
import com.dratavan.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.dratavan.xchat_android_core.room.model.RoomContributeListModel;
import com.dratavan.xchat_android_core.user.bean.UserInfo;
import com.dratavan.xchat_android_library.annotation.ContentLayout;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;
import com.dratavan.xchat_android_library.utils.ToastUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import com.dratavan.xchat_android_core.BR;

@ContentLayout(R.layout.activity_room_consortium_manager)
public class RoomConsortiumManagerActivity extends BaseVmActivity<DualRecyclerBinding, RoomDetailViewModel> implements RoomConsortiumSelectListAdapter.OnSelectChangedListener {

    private RoomConsortiumSelectListAdapter selectAdapter;
    private RoomConsortiumListAdapter selectedAdapter;
    /**
     * Page 1 means a first load or a refresh, where data is replaced; any other value takes the
     * load-more path in showRankings and showLoadFailure.
     */
    private int page = 1;
    private long roomUid;
    /**
     * The same list object is handed to both adapters, so a change here is what both of them read
     * on their next redraw.
     */
    private List<UserInfo> selectedUsers = new ArrayList<>();

    @Override
    protected RoomDetailViewModel creatModel() {
        return new RoomDetailViewModel();
    }


    @Override
    protected void init() {
        initTitleBar("管理财团");
        mTitleBar.setActionTextColor(getResources().getColor(R.color.appColor));
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                // Built when the button is tapped, so it reflects the selection at that moment.
                String uids = buildSelectedUidParam();
                // Both branches show the same success toast and show the error's message on
                // failure; only the call used differs.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    getViewModel().updateRoom(roomUid, uids).subscribe((roomInfo)->{
                        ToastUtils.showToast("保存成功");
                    },(throwable)->{
                        ToastUtils.showToast(throwable.getMessage());
                    });
                }else {
                    getViewModel().updateRoomByAdmin(roomUid, uids).subscribe((roomInfo)->{
                        ToastUtils.showToast("保存成功");
                    },(throwable)->{
                        ToastUtils.showToast(throwable.getMessage());
                    });
                }
            }
        });


        // Defaults to 0 when the extra is missing.
        roomUid = getIntent().getLongExtra("roomUid", 0);

        selectedAdapter = new RoomConsortiumListAdapter(R.layout.item_room_consortium_selected_list,
                BR.userInfo);
        // Only the delete icon is handled; other child clicks do nothing.
        selectedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserInfo userInfo = (UserInfo) adapter.getItem(position);
            if (userInfo == null) {
                return;
            }
            if(view.getId() == R.id.iv_delete){
                // List.remove(Object) removes the first element equal to the clicked user.
                selectedUsers.remove(userInfo);
                selectedAdapter.setNewData(selectedUsers);
                // The candidate adapter gets the changed selection and a full redraw, so the
                // removed user no longer shows as chosen there.
                selectAdapter.setSelectedUsers(selectedUsers);
                selectAdapter.notifyDataSetChanged();
                mBinding.textView.setText("已选择的财团（"+selectedUsers.size()+"/10）");
            }
        });

        mBinding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.secondRecyclerView.setAdapter(selectedAdapter);



        // Passing this as the listener routes candidate toggles to onUserSelectChanged.
        selectAdapter = new RoomConsortiumSelectListAdapter(R.layout.item_room_consortium_select_list, BR.roomRankingsInfo, this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(selectAdapter);

        // Resetting page to 1 makes showRankings replace the rows instead of appending them.
        mBinding.refreshLayout.setOnRefreshListener(()->{
            page = 1;
            loadData();
        });


        // Shown before the detail request; loadData posts "hide" on RxBus when it finishes,
        // whatever the outcome.
        getDialogManager().showProgressDialog(this, "请稍后...");

        // The ranking list is only loaded after a non-null room detail, so the existing selection
        // is in place before candidates are shown; with a null detail nothing further happens.
        getViewModel().getRoomDetail(roomUid).subscribe((roomInfo)->{
            if(roomInfo !=null){
                if(roomInfo.getRichDetails()!=null){
                    // Appended to whatever selectedUsers already holds.
                    selectedUsers.addAll(roomInfo.getRichDetails());
                }
                loadData();
            }
        },(throwable)->{
            ToastUtils.showToast(throwable.getMessage());
            RxBus.get().post("hide");
        });



    }


    private void loadData() {
        // The arguments 1 and 3 are fixed; the page field is not passed to the request.
        RoomContributeListModel.get().getRoomRanking(1,3).subscribe(new SingleObserver<RoomRankingsListInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(RoomRankingsListInfo roomRankingsListInfo) {
                if(roomRankingsListInfo!=null){
                    showRankings(roomRankingsListInfo.getRankings());
                }else {
                    showLoadFailure();
                }
                // Posted on both success and error, so whatever listens for "hide" is reached
                // either way.
                RxBus.get().post("hide");
            }

            @Override
            public void onError(Throwable e) {
                showLoadFailure();
                RxBus.get().post("hide");
            }
        });
    }

    /**
     * Joins uids with commas, e.g. 101, 202, 303 become "101,202,303"; an empty selection gives
     * "".
     */
    private String buildSelectedUidParam(){
        StringBuilder uidParam = new StringBuilder();
        for (int i = 0; i < selectedUsers.size(); i++) {
            uidParam.append(selectedUsers.get(i).getUid());
            if (i != selectedUsers.size() - 1) {
                uidParam.append(",");
            }
        }
        return uidParam.toString();
    }

    public void showRankings(List<RoomRankingsInfo> rankings) {
        if(!CollectionUtils.isEmpty(rankings)){
            // Set before new rows are bound, so their selected marks match the current selection.
            selectAdapter.setSelectedUsers(selectedUsers);
            if (page == 1) {
                mBinding.refreshLayout.setRefreshing(false);
                selectedAdapter.setNewData(selectedUsers);
                selectAdapter.setNewData(rankings);
                // A first page shorter than 10 means there are no further pages, so load-more is
                // switched off.
                if (rankings.size() < 10) {
                    selectAdapter.setEnableLoadMore(false);
                }
            } else {
                selectAdapter.addData(rankings);
                // Later pages: fewer than 10 rows ends loading, a full page allows another load.
                if (rankings.size() < 10) {
                    selectAdapter.loadMoreEnd(true);
                } else {
                    selectAdapter.loadMoreComplete();
                }
            }
        }else {
            if (page == 1) {
                mBinding.refreshLayout.setRefreshing(false);
                selectedAdapter.setNewData(selectedUsers);
                showNoData("暂无数据~");
            } else {
                selectAdapter.loadMoreEnd(true);
            }
        }
        // The label is refreshed on every outcome, including an empty result.
        mBinding.textView.setText("已选择的财团（"+selectedUsers.size()+"/10）");
    }

    public static void start(Context context, long roomUid) {
        Intent i = new Intent(context, RoomConsortiumManagerActivity.class);
        i.putExtra("roomUid", roomUid);
        context.startActivity(i);
    }

    /**
     * A failed first load shows the empty state; a failed later page only marks load-more as
     * failed, so rows already shown stay.
     */
    public void showLoadFailure() {
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            selectedAdapter.setNewData(selectedUsers);
            showNoData("暂无数据~");
        } else {
            selectAdapter.loadMoreFail();
        }
    }

    @Override
    public void onUserSelectChanged(UserInfo userInfo, boolean isSelected) {
        if(isSelected){
            // The limit of 10 is checked only when adding; at the limit the user is not added and
            // only a toast is shown.
            if(selectedUsers.size()>=10){
                ToastUtils.showToast("最多只能选择10个用户");
            }else {
                selectedUsers.add(userInfo);
                selectedAdapter.setNewData(selectedUsers);
            }
        }else {
            // Removes the first element equal to userInfo; nothing happens if it is not in the
            // list.
            selectedUsers.remove(userInfo);
            selectedAdapter.setNewData(selectedUsers);
        }
        mBinding.textView.setText("已选择的财团（"+selectedUsers.size()+"/10）");
    }
}
