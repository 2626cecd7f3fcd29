/*
 * Shows one room ranking, either the charm list or the contribution list, for the ranking type
 * given in the fragment arguments. onInitArguments reads the arguments, and initiate builds the
 * adapter in the matching mode and loads once. loadData fetches the first page through RxJava and
 * then either fills the adapter or sets its empty view. Tapping a row posts a ShowUserInfoDialog
 * event for that user.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.RoomConsumeListAdapter;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.ui.widget.DividerItemDecoration;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.RoomContributeUserInfo;
import com.dratavan.xchat_android_core.room.bean.RoomInfo;
import com.dratavan.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.dratavan.xchat_android_core.room.model.RoomCharmModel;
import com.dratavan.xchat_android_core.room.model.RoomContributeListModel;
import com.dratavan.xchat_android_core.utils.net.RxHelper;
import com.dratavan.xchat_android_library.rxbus.RxBus;
import com.dratavan.xchat_android_library.utils.CollectionUtils;

import java.util.List;

public class RoomContributeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Ranking type from the "type" argument, passed unchanged to both list requests; it stays null
     * when there are no arguments.
     */
    private String type;
    /**
     * From the "isCharm" argument, false by default. It chooses the request in loadData and the
     * adapter mode in initiate.
     */
    private boolean charmMode;
    private RoomConsumeListAdapter adapter;

    /**
     * Inflated once in initiate and set on the adapter when a successful response has no rankings.
     */
    private View emptyView;

    @Override
    public int getRootLayoutId() {
        return R.layout.common_single_recycler_view;
    }

    @Override
    public void onFindViews() {
        // Looks up the recycler view by id directly from mView.
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
    }

    private void showContent() {
        mRecyclerView.setVisibility(View.VISIBLE);
        hideStatus();
    }

    @Override
    public void onSetListener() {
    }

    @SuppressLint("CheckResult")
    public void loadData() {
        // Offline, the list is hidden behind the network-error view and no request is sent.
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        showLoading();
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Without a current room the loading status is hidden again and no request is sent.
        if (null == roomInfo) {
            hideStatus();
            return;
        }
        // 魅力榜与贡献榜取自不同的接口
        (charmMode ?
                RoomCharmModel.get().getRoomCharmList(roomInfo.getUid() + "", 1, 10, type)
                : RoomContributeListModel.get().getSingleRoomRanking(1, type))
                .compose(RxHelper.handleBeanData())
                .compose(bindToLifecycle())
                .subscribe((dataInfo, throwable) -> {
                            // A failure of either request shows the reload view, whose retry comes
                            // back here through onReloadData. Both requests ask for page 1 only;
                            // the charm request also passes the room's uid as a string and a size
                            // of 10.
                            if (null != throwable) {
                                showReload();
                            } else {
                                // A non-null, non-empty rankings list fills the adapter; otherwise
                                // the old rows are cleared and the empty view is set on the adapter
                                // instead.
                                if (dataInfo.getRankings() != null && dataInfo.getRankings().size() > 0) {
                                    showContent();
                                    adapter.setNewData(dataInfo.getRankings());
                                } else {
                                    showContent();
                                    adapter.setNewData(null);
                                    adapter.setEmptyView(emptyView);
                                }
                            }

                        }
                );
    }

    @Override
    public void initiate() {
        // Inflated with no parent and its text set once, so loadData can attach it later without
        // inflating again.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.fragment_no_data, null, false);
        ((TextView) emptyView.findViewById(R.id.no_data_text)).setText(R.string.text_room_contribute_no_data);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RoomConsumeListAdapter(mContext);
        // Uses charmMode as read from the arguments, so the adapter's mode matches the request
        // loadData picks.
        adapter.setCharmMode(charmMode);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, 2, R.color.app_bg));
        adapter.setOnItemClickListener(this);
        // Loads the first page as soon as the view is set up.
        loadData();
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            type = bundle.getString("type");
            charmMode = bundle.getBoolean("isCharm");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<RoomContributeUserInfo> data = this.adapter.getData();
        if (CollectionUtils.isEmpty(data)) return;
        RoomContributeUserInfo info = data.get(position);
        // The uid is posted as a string with -2 as the second argument, the same value the online
        // list uses.
        RxBus.get().post(new ShowUserInfoDialog(info.getUid() + "", -2));
    }

    @Override
    public void onReloadData() {
        this.loadData();
    }
}
