/*
 * Lists one status of recommend cards, paged 20 at a time, inside a swipe-to-refresh list. The
 * type argument picks both the request filter and the row adapter, and only type 1 rows open the
 * card-use screen on tap. Refresh resets page to 1 and load-more increments it before each
 * request; results and failures go through the RVDelegate, which owns the list, the refresh
 * spinner and the status layout.
 */
package com.dratavan.cutesound.recommend;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tiaopi.live.R;
import com.dratavan.cutesound.base.BaseFragment;
import com.dratavan.cutesound.common.widget.StatusLayout;
import com.dratavan.cutesound.reciever.ConnectiveChangedReceiver;
import com.dratavan.cutesound.ui.utils.RVDelegate;
import com.dratavan.xchat_android_core.recommend.RecommendCard;
import com.dratavan.xchat_android_core.recommend.RecommendModel;

import io.reactivex.functions.Consumer;

public class RecommendListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Card status sent to the request: 1 unused, up to 4; read from the arguments in onCreate.
     */
    int type;
    /**
     * One-based page index, shared by refresh and load-more.
     */
    int page = 1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    private Unbinder unbinder;

    private BaseQuickAdapter<RecommendCard, ? extends BaseViewHolder> adapter;
    private RVDelegate<RecommendCard> delegate;


    public static RecommendListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        RecommendListFragment fragment = new RecommendListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1 when the argument is absent, giving the unused list.
        type = getArguments().getInt("type", 1);

        //监听网络变化
        ConnectiveChangedReceiver.getInstance().register(this);
    }

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recommend_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {

        // Type 1 rows show remaining days; the others show status badges.
        adapter = (type == 1) ? new RecommendNotUseAdapter() : new RecommendAdapter();
        // Page size 20 here matches the size requested in loadData, which the delegate can use to
        // tell when the last page has arrived.
        delegate = new RVDelegate.Builder<RecommendCard>()
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setRefreshLayout(swipeRefresh)
                .setPageSize(20)
                .setLayoutManager(new LinearLayoutManager(mContext))
                .setDataStatus(this)
                .build();

        swipeRefresh.setOnRefreshListener(this);
        // Load-more needs the RecyclerView to watch scrolling to the end of the list.
        adapter.setOnLoadMoreListener(this, recyclerView);

        // Only unused cards can be opened, for their use screen.
        if (type == 1) {
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                UseRecommendCardActivity.start(getActivity(), adapter.getItem(position));
            });
        }
    }

    @Override
    public void initiate() {

    }

    @SuppressLint("CheckResult")
    private void loadData(boolean isRefresh) {
        // The error consumer passes isRefresh to the delegate and the data consumer hands over the
        // loaded page; isRefresh tells it whether to replace the list or append.
        RecommendModel.get().backpackRecommend(type, page, 20)
                .doOnError((Consumer<Throwable>) throwable -> {
                    if (!isRefresh) page--;
                    delegate.loadErr(isRefresh);
                })
                .subscribe(data -> {
                    delegate.loadData(data, isRefresh);
                }, throwable -> {
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list always restarts from page 1.
        onRefresh(); //每次退后台重开刷新數據
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除网络变化监听
        ConnectiveChangedReceiver.getInstance().unregister(this);
        unbinder.unbind();
    }


    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        page++;
        loadData(false);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(true);
    }

    //重新加载数据
    @Override
    public void onReloadData() {
        loadData(true);
        showLoading();
    }

    @Override
    public void showNoData() {
        showNoData(getString(R.string.not_find_recommend));
    }

}
