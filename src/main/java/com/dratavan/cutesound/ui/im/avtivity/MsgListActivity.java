/*
 * Paged notification list whose kind comes from the "msg_list_type" extra, with 1 for likes, 2 for
 * mentions and 3 for comments. The type picks the title and the empty-state text, and it is passed
 * to the presenter on every request. onStart, pull-to-refresh and load-more all call getMsgList:
 * true reloads the first page and false fetches the next. The presenter answers through
 * showListData or loadFail, which stop the refresh spinner and hand the result to the RVDelegate.
 */
package com.dratavan.cutesound.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tiaopi.live.R;
import com.dratavan.cutesound.UserProfileLauncher;
import com.dratavan.cutesound.base.BaseMvpActivity;
import com.dratavan.cutesound.ui.im.adapter.MsgListAdapter;
import com.dratavan.cutesound.ui.im.adapter.MsgListInfoVM;
import com.dratavan.cutesound.ui.im.presenter.MsgListPresenter;
import com.dratavan.cutesound.ui.utils.RVDelegate;
import com.dratavan.xchat_android_library.base.factory.CreatePresenter;

import java.util.List;

/**
 * 消息列表
 */

@CreatePresenter(MsgListPresenter.class)
public class MsgListActivity extends BaseMvpActivity<IMsgListView, MsgListPresenter>
        implements IMsgListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private RVDelegate<MsgListInfoVM> rvDelegate;
    /**
     * Defaults to 1 when the intent lacks the extra; a value other than 1, 2 or 3 sets no title
     * and no empty-state text.
     */
    private int msgListType = 1;//消息列表的类型，1，2，3

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MsgListActivity.class);
        intent.putExtra("msg_list_type", type);
        context.startActivity(intent);
    }

    @Override
    public void loadFail(boolean isRefresh) {
        // Stops the pull-to-refresh spinner while refreshLayout is refreshing, then lets the delegate
        // show the error for a first-page or later-page failure.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        rvDelegate.loadErr(isRefresh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            msgListType = getIntent().getIntExtra("msg_list_type", 1);
        }
        if (msgListType == 1) {
            initTitleBar("赞");
        } else if (msgListType == 2) {
            initTitleBar("@我的");
        } else if (msgListType == 3) {
            initTitleBar("评论");
        }
        initRecyclerView();
        refreshLayout.setOnRefreshListener(() -> getMvpPresenter().getMsgList(true, msgListType));
        // The view is attached here, after the recycler and refresh listener are set up; the first
        // request comes from onStart.
        getMvpPresenter().attachMvpView(this);

    }

    private void initRecyclerView() {
        BaseQuickAdapter adapter = new MsgListAdapter(null, msgListType);
        // With a page size of 20, the delegate works out paging from each list it receives, for
        // example whether more pages can be loaded.
        rvDelegate = new RVDelegate.Builder<MsgListInfoVM>()
                .setAdapter(adapter)
                .setRecyclerView(mRecyclerView)
                .setDataStatus(this)
                .setPageSize(20)
                .setRefreshLayout(refreshLayout)
                .setLayoutManager(new LinearLayoutManager(context))
                .build();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Load-more requests pass false, so the presenter fetches the next page instead of
        // reloading.
        adapter.setOnLoadMoreListener(() -> {
            getMvpPresenter().getMsgList(false, msgListType);
        }, mRecyclerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgListInfoVM msgListInfoVM = (MsgListInfoVM) adapter.getItem(position);
        if (msgListInfoVM == null) {
            return;
        }
    }

    /**
     * Only a tap on the avatar does anything, and it opens that sender's profile by source uid.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MsgListInfoVM msgListInfoVM = (MsgListInfoVM) adapter.getItem(position);
        if (msgListInfoVM == null) {
            return;
        }
        //点击头像
        if (view.getId() == R.id.iv_user_avatar) {
            UserProfileLauncher.launch((Context) this, msgListInfoVM.getSourceUid());
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        showLoading();
        // Runs every time the screen becomes visible, so coming back from a profile reloads the
        // first page.
        getMvpPresenter().getMsgList(true, msgListType);//获取最新的消息
    }

    @Override
    public void showListData(boolean isRefresh, List<MsgListInfoVM> list) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        rvDelegate.loadData(list, isRefresh);
    }

    /**
     * Picks the empty text by list type; any other type shows nothing here.
     */
    @Override
    public void showNoData() {
        if (msgListType == 1) {
            super.showNoData("暂时没有收到赞哦");
        } else if (msgListType == 2) {
            super.showNoData("暂时没有被@哦");
        } else if (msgListType == 3) {
            super.showNoData("暂时没有收到评论");
        }
    }


}
