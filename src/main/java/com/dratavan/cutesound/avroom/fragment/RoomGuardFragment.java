/*
 * Shows the room's guardian ranking with pull-to-refresh and load-more, plus a header with the
 * current user's own guardian medals and buttons that open TopUpGuardDialog. Requests go through
 * RoomGuardPresenter.loadGuardians with pageIndex and loadMode, and results come back through the
 * GuardianRankView callbacks. A first-page result is cached in RadioRoomModel; onResume shows that
 * cache when present and asks the presenter only when it is empty. Each displayed result moves
 * pageIndex up by one, and loadMode tells the callbacks whether to replace or append.
 */
package com.dratavan.cutesound.avroom.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tiaopi.live.R;
import com.dratavan.cutesound.avroom.adapter.GuardianMedalAdapter;
import com.dratavan.cutesound.avroom.adapter.RoomGuardAdapter;
import com.dratavan.cutesound.avroom.presenter.RoomGuardPresenter;
import com.dratavan.cutesound.base.BaseMvpFragment;
import com.dratavan.cutesound.common.widget.CircleImageView;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.cutesound.home.weight.TopUpGuardDialog;
import com.dratavan.cutesound.roomcallback.GuardianRankView;
import com.dratavan.cutesound.ui.utils.ImageLoadUtils;
import com.dratavan.xchat_android_core.bean.RoomQueueInfo;
import com.dratavan.xchat_android_core.manager.AvRoomDataManager;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalInfo;
import com.dratavan.xchat_android_core.room.bean.GuardianMedalRank;
import com.dratavan.xchat_android_core.room.model.RadioRoomModel;
import com.dratavan.xchat_android_core.statistic.StatisticManager;
import com.dratavan.xchat_android_library.base.annotation.BindPresenter;

import java.util.List;

@BindPresenter(RoomGuardPresenter.class)
public class RoomGuardFragment extends BaseMvpFragment<GuardianRankView, RoomGuardPresenter>
        implements BaseQuickAdapter.OnItemClickListener, GuardianRankView, View.OnClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.btn_renew)
    Button btnRenew;
    @BindView(R.id.rl_guard_info)
    ConstraintLayout rlGuardInfo;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Bound to the view with id tv_data, which holds the horizontal strip of the user's medals.
     */
    @BindView(R.id.tv_data)
    RecyclerView guardianMedalRecyclerView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_guard_info)
    TextView tvGuardInfo;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    private RoomGuardAdapter adapter;
    /**
     * Page to request next. It goes back to 1 on refresh and is increased by showGuardianRank on
     * every result it displays, including the cached one shown in onResume.
     */
    private int pageIndex = 1;
    // 1 为刷新，2 为加载更多
    private int loadMode = 1;
    /**
     * Feeds the horizontal medal strip in the header; only bindGuardInfo fills it.
     */
    private GuardianMedalAdapter medalAdapter;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_guard_rank;
    }

    @Override
    public void onFindViews() {
    }

    @Override
    public void onSetListener() {
        // Refresh always restarts at page 1 in mode 1. Load-more keeps the current pageIndex,
        // which the last result has already moved forward, and switches to mode 2.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                if (hasNetworkError()) {
                    mRefreshLayout.finishRefresh();
                } else {
                    pageIndex = 1;
                    loadMode = 1;
                    getMvpPresenter().loadGuardians(pageIndex, loadMode);
                }
            }

            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                if (hasNetworkError()) {
                    mRefreshLayout.finishLoadMore();
                } else {
                    loadMode = 2;
                    getMvpPresenter().loadGuardians(pageIndex, loadMode);
                }
            }
        });
    }

    /**
     * Unlike the online list, the refresh layout stays visible when offline; only the
     * network-error state is shown.
     */
    private boolean hasNetworkError() {
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
            return true;
        }
        return false;
    }

    @Override
    public void showGuardianCount(int total) {
        if (total == 1) {
            mRefreshLayout.finishRefresh();
            showNoData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initiate() {
        // Both buttons go to the onClick handler below, which opens the same top-up dialog.
        btnOpen.setOnClickListener(this);
        btnRenew.setOnClickListener(this);
        mRefreshLayout.setEnableRefresh(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RoomGuardAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The fragment is also passed to the adapter as its listener.
        adapter.setListener(this);

        // A RecyclerView needs its own LayoutManager instance, so the medal strip gets a second,
        // horizontal one.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        guardianMedalRecyclerView.setLayoutManager(linearLayoutManager);
        medalAdapter = new GuardianMedalAdapter(R.layout.item_guardian_medal);
        guardianMedalRecyclerView.setAdapter(medalAdapter);
        StatisticManager.Instance().onEvent("Page_Room_RankGuard", "直播间-房内排行榜-守护榜");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_open:
            case R.id.btn_renew:
                // The dialog is shown with this class's name as its tag.
                new TopUpGuardDialog().show(getFragmentManager(), RoomGuardFragment.class.getName());
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A cached rank skips the network and is shown as a mode 1 result, which also replaces the
        // list and moves pageIndex up. Without a cache, the current pageIndex and loadMode are
        // sent; both are 1 on first display.
        GuardianMedalRank guardianMedalRank = RadioRoomModel.get().getGuardianMedalRank();
        if(guardianMedalRank == null){
            getMvpPresenter().loadGuardians(pageIndex, loadMode);
        }else{
            pageIndex = 1;
            showGuardianRank(guardianMedalRank, 1);
        }
    }

    @Override
    public void showGuardianRank(GuardianMedalRank guardianMedalRank, int loadMode) {
        // pageIndex moves up before the adapter null check, so it advances even when the list
        // itself is not updated.
        pageIndex++;
        GuardianMedalInfo mine = guardianMedalRank.getMine();
        // The header is bound when no one holds mic position -1, or when the user there has a
        // different uid from the mine entry; otherwise it keeps its earlier contents.
        RoomQueueInfo info = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
        if (info == null) {
            bindGuardInfo(mine);
        } else {
            if (mine.getUid() != info.mRoomMicInfo.getUid()) {
                bindGuardInfo(mine);
            }
        }
        if (adapter == null) return;
        List<GuardianMedalInfo> ranks = guardianMedalRank.getRanks();
        // Mode 1 clears the adapter's list before adding, replacing the whole ranking, and caches
        // this rank in RadioRoomModel for the next onResume. Mode 2 appends the page to what is
        // already shown.
        if (loadMode == 1) {
            adapter.getData().clear();
            adapter.addData(ranks);
            mRefreshLayout.finishRefresh();
            RadioRoomModel.get().setGuardianMedalRank(guardianMedalRank);
        } else {
            adapter.addData(ranks);
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showGuardianStatus(String msg, int loadMode) {
        // The message is always toasted; loadMode only picks which refresh-layout call follows,
        // mirroring showGuardianRank.
        toast(msg);
        if (loadMode == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * With at least one medal, the open button is hidden and the info block is filled; with none,
     * only the open button is shown. mine and its medal list are dereferenced without checks.
     */
    private void bindGuardInfo(GuardianMedalInfo mine) {
        int count = mine.getUserGuardianMedals().size();
        if (count > 0) {
            btnOpen.setVisibility(View.GONE);
            rlGuardInfo.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(getContext(), mine.getAvatar(), ivAvatar);
            String nick = mine.getNick();
            // 根据徽章数量限制昵称显示长度
            int limit = 3;
            // Example: 2 medals give a limit of 6, so a 9-character nickname shows its first 6
            // characters followed by "..."; 4 or more medals keep the default of 3.
            switch (count){
                case 0:
                    limit = 10;
                    break;
                case 1:
                    limit = 8;
                    break;
                case 2:
                    limit = 6;
                    break;
                case 3:
                    limit = 4;
                    break;
                default:
            }
            if(nick.length() > limit){
                tvName.setText(nick.substring(0,limit) + "...");
            }else{
                tvName.setText(nick);
            }
            tvTime.setText(String.valueOf(mine.getRemainDays()));// 剩余天数
            tvGuardInfo.setText(mine.getGuardianMedalName() + "：");// 佩戴的徽章信息
            // The strip is cleared and refilled in place from the same list counted above.
            medalAdapter.getData().clear();
            medalAdapter.addData(mine.getUserGuardianMedals());
        } else {
            btnOpen.setVisibility(View.VISIBLE);
            rlGuardInfo.setVisibility(View.GONE);
        }
    }
}
